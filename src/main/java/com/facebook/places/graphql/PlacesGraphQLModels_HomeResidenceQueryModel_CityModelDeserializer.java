/*
 * Maps the JSON keys id, name and location onto the city model's fields and registers one instance
 * in the global deserializer cache on class load. Location is a nested object that has its own
 * deserializer in this package.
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
 * Reads a PlacesGraphQLModels$HomeResidenceQueryModel$CityModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_HomeResidenceQueryModel_CityModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This runs before the map's static block, so the registered instance exists while the map
        // is still unassigned.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class, new PlacesGraphQLModels_HomeResidenceQueryModel_CityModelDeserializer());
    }

    public PlacesGraphQLModels_HomeResidenceQueryModel_CityModelDeserializer() {
        init(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: "location" returns the local entry, while "latitude" is not here and goes to
        // the base.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh set of the three local keys plus the base's names.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class.getDeclaredField("name")));
            map.put("location", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class.getDeclaredField("location")));
        } catch (NoSuchFieldException e) {
            // Any missing declared field aborts the whole block, so none of the three entries is
            // published.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
