/*
 * Lets a generic JSON reader fill a TaggableActivityModel through a read-only map from three JSON
 * names to handles on the model's fields. Loading the class registers one instance under the model
 * class and then builds the map. getJsonField resolves a name from this map first and otherwise
 * asks the base class. getJsonFields returns the union of both name sets as a new set the caller
 * may change.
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
 * Reads a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelDeserializer extends FbJsonDeserializer {
    /**
     * Has three entries: "present_participle" to presentParticiple, "prompt" to prompt, and
     * "legacy_api_id" to legacyApiId.
     */
    public static final Map<String, FbJsonField> FIELD_MAPPINGS;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class, new PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelDeserializer() {
        init(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_MAPPINGS.get(name);
        // When a name exists both here and in the base class, the entry here is returned, because
        // super is consulted only on a null result.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_MAPPINGS.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        // For example, a call returns these three names plus whatever the base class reports, with
        // shared names counted once.
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("present_participle", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class.getDeclaredField("presentParticiple")));
            map.put("prompt", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class.getDeclaredField("prompt")));
            map.put("legacy_api_id", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class.getDeclaredField("legacyApiId")));
        } catch (NoSuchFieldException e) {
            // Any of the three getDeclaredField calls can throw. The first failure skips the
            // remaining puts and the assignment below, and the class does not initialise.
            throw Throwables.propagate(e);
        }
        FIELD_MAPPINGS = Collections.unmodifiableMap(map);
    }
}
