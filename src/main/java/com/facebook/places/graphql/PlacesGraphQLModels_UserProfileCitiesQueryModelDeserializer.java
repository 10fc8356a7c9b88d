/*
 * Reads PlacesGraphQLModels$UserProfileCitiesQueryModel from JSON. A table from JSON key to
 * declared field is built once by reflection, and an instance is registered with
 * GlobalAutoGenDeserializerCache. Unlike the other tables, this one is held in jsonFieldMap and
 * includes the key "__type__". Keys missing from the table fall through to FbJsonDeserializer.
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
 * Reads a PlacesGraphQLModels$UserProfileCitiesQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_UserProfileCitiesQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * This is read-only once set and holds three entries.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$UserProfileCitiesQueryModel.class, new PlacesGraphQLModels_UserProfileCitiesQueryModelDeserializer());
    }

    public PlacesGraphQLModels_UserProfileCitiesQueryModelDeserializer() {
        // The instance is bound to the query model class at construction.
        init(PlacesGraphQLModels$UserProfileCitiesQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "__type__" returns the graphqlObjectType entry, while "currentCity" in Java
        // form misses and goes to the superclass.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a fresh set, so the caller may change it without affecting jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("current_city", FbJsonField.jsonField(PlacesGraphQLModels$UserProfileCitiesQueryModel.class.getDeclaredField("currentCity")));
            // The JSON key "__type__" is stored in the field graphqlObjectType, so the two names
            // share nothing.
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$UserProfileCitiesQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("hometown", FbJsonField.jsonField(PlacesGraphQLModels$UserProfileCitiesQueryModel.class.getDeclaredField("hometown")));
        } catch (NoSuchFieldException e) {
            // If any of the three fields is missing, class initialization fails.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
