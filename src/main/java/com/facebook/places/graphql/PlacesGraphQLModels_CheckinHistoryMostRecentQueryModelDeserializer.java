/*
 * Links the JSON keys of the most-recent check-in history query to the model's Java fields through
 * reflection. When the class loads, it registers an instance in the global deserializer cache. A
 * lookup uses this class's map first and falls back to the base class for other names.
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
 * Reads a PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before fieldNameToJsonFieldMap is assigned, since static blocks run in textual
        // order, so the constructor runs while that map is still null.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class, new PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelDeserializer() {
        init(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // "place_visits" resolves to the Java field placeVisits, and an unmapped name is handled
        // by super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Static, so it hides the base method: calling it on FbJsonDeserializer returns only the
        // base names, without "__type__" or "place_visits".
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The snake_case JSON key "place_visits" below is tied to the camelCase field
            // placeVisits, and "__type__" to graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("place_visits", FbJsonField.jsonField(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class.getDeclaredField("placeVisits")));
        } catch (NoSuchFieldException e) {
            // If either field is renamed, the exception is rethrown unchecked and the class fails
            // to initialize.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
