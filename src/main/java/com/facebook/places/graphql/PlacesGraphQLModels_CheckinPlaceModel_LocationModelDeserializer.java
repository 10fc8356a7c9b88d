/*
 * Maps the latitude and longitude keys onto the check-in place's location model for the base
 * deserializer. The first static block registers an instance. The second static block builds the
 * key table that getJsonField consults and getJsonFields reports.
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
 * Reads a PlacesGraphQLModels$CheckinPlaceModel$LocationModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_LocationModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel$LocationModel.class, new PlacesGraphQLModels_CheckinPlaceModel_LocationModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModel_LocationModelDeserializer() {
        // Binds the base deserializer to the location model class. This constructor runs inside
        // the first static block.
        init(PlacesGraphQLModels$CheckinPlaceModel$LocationModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // The two local keys are checked first, and super.getJsonField handles anything else.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("latitude", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$LocationModel.class.getDeclaredField("latitude")));
            map.put("longitude", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$LocationModel.class.getDeclaredField("longitude")));
        } catch (NoSuchFieldException e) {
            // If either field is missing from the model, this line throws and the class fails to
            // initialize, so a half-built table is never published.
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
