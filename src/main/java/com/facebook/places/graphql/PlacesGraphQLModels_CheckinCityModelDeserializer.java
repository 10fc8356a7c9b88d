/*
 * Links a check-in city's JSON keys to the model's Java fields through reflection. When the class
 * loads, it puts one instance of itself in a global cache. A lookup tries this class's map first
 * and falls back to the base class for any other name.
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
 * Reads a PlacesGraphQLModels$CheckinCityModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinCityModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in textual order, so this registration, and the constructor it calls,
        // happen before jsonFieldMap is set in the block below.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinCityModel.class, new PlacesGraphQLModels_CheckinCityModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinCityModelDeserializer() {
        init(PlacesGraphQLModels$CheckinCityModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // For example, "location" resolves from the map, while a key this map lacks, such as "id",
        // goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // This static method hides the base one rather than overriding it, so a call through
        // FbJsonDeserializer gets only the base list.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key "__type__" fills the Java field graphqlObjectType; "name" and
            // "location" match their field names.
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$CheckinCityModel.class.getDeclaredField("graphqlObjectType")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$CheckinCityModel.class.getDeclaredField("name")));
            map.put("location", FbJsonField.jsonField(PlacesGraphQLModels$CheckinCityModel.class.getDeclaredField("location")));
        } catch (NoSuchFieldException e) {
            // If a model field is renamed, getDeclaredField throws here and the exception is
            // rethrown unchecked, so loading this class fails.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
