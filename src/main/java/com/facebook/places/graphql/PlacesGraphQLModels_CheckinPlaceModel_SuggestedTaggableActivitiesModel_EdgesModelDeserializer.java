/*
 * Lets a generic JSON reader fill an EdgesModel of suggested taggable activities through a frozen
 * map from JSON names to handles on two model fields. Loading the class registers one instance
 * under the model class and then builds the map. getJsonField prefers this map and falls back to
 * the base class. getJsonFields merges the names from both into one set.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Reads a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModelDeserializer extends FbJsonDeserializer {
    /**
     * JSON keys are snake_case while model fields are camelCase. For example,
     * "suggestion_mechanisms" resolves to the field suggestionMechanisms and "node" to node.
     */
    public static final Map<String, FbJsonField> FIELD_MAPPINGS;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel.class, new PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModelDeserializer() {
        init(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_MAPPINGS.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Builds a fresh HashSet on every call, so callers may modify it. A name present in both
     * sources appears only once.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_MAPPINGS.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // If either getDeclaredField call fails, the map is never assigned and the exception
            // below aborts class initialisation.
            map.put("suggestion_mechanisms", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel.class.getDeclaredField("suggestionMechanisms")));
            map.put("node", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel.class.getDeclaredField("node")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        FIELD_MAPPINGS = Collections.unmodifiableMap(map);
    }
}
