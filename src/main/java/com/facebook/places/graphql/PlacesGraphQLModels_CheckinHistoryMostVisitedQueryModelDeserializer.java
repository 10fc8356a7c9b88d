/*
 * Links the JSON keys of the most-visited check-in history query to the model's Java fields
 * through reflection. When the class loads, it registers an instance in the global deserializer
 * cache. A lookup tries this map first and then the base class, and the static name list joins the
 * two.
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
 * Reads a PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This runs before fieldNameToJsonFieldMap is assigned, because static blocks run in
        // textual order.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class, new PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelDeserializer() {
        init(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // "most_visited_places" resolves to the field mostVisitedPlaces; an unmapped key such as
        // "nodes" goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Static and hiding the base method, so the combined list comes only from a call on this
        // class.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class.getDeclaredField("graphqlObjectType")));
            // Ties the snake_case key to the camelCase field mostVisitedPlaces, the same pattern
            // as "__type__" to graphqlObjectType above.
            map.put("most_visited_places", FbJsonField.jsonField(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class.getDeclaredField("mostVisitedPlaces")));
        } catch (NoSuchFieldException e) {
            // A renamed field makes getDeclaredField throw, and the rethrown unchecked exception
            // aborts class loading.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
