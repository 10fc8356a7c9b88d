/*
 * Registers a deserializer for PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel. Its one-entry
 * table, built by reflection in a static block, ties the JSON key "phone_number" to the Java field
 * phoneNumber. Lookups for any other key pass to FbJsonDeserializer.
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
 * Reads a PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel.class, new PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelDeserializer());
    }

    /**
     * The model class goes to the base class at construction, before any instance lookup.
     */
    public PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelDeserializer() {
        init(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel.class);
    }

    /**
     * A key in Java form, such as "phoneNumber", is not in the table and falls through to the
     * superclass.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a fresh HashSet. After the base names are added, a key listed by both
        // sources appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key and the Java name differ here. Only the Java name has to match a field
            // declared on the model class.
            map.put("phone_number", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel.class.getDeclaredField("phoneNumber")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
