/*
 * Lets a generic JSON reader fill a SuggestedTaggableActivitiesModel by linking each JSON property
 * name to a handle built from the model's reflected field. When the class loads, its static blocks
 * run in source order: first an instance is registered under the model class, then the name map is
 * built and frozen. getJsonField checks that map before the base class, and getJsonFields reports
 * both name sets together.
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
 * Reads a PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_MAPPINGS;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel.class, new PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelDeserializer() {
        init(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_MAPPINGS.get(name);
        // A name found in FIELD_MAPPINGS takes precedence over the base class. A miss, including a
        // null name, falls through to super.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_MAPPINGS.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("edges", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel.class.getDeclaredField("edges")));
        } catch (NoSuchFieldException e) {
            // getDeclaredField throws if the model no longer has a field called "edges".
            // Throwables.propagate rethrows that checked exception unchecked, so class loading
            // fails rather than any later read.
            throw Throwables.propagate(e);
        }
        FIELD_MAPPINGS = Collections.unmodifiableMap(map);
    }
}
