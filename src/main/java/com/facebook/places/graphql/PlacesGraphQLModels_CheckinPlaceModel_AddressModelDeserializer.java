/*
 * Lets the shared JSON deserializer fill an address model by mapping each JSON key to a reflected
 * field of that model. One static block registers an instance in the global cache. A second static
 * block builds the key table that getJsonField checks before it defers to the superclass.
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
 * Reads a PlacesGraphQLModels$CheckinPlaceModel$AddressModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_AddressModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in source order, so this instance is created and registered while the
        // key table is still null.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class, new PlacesGraphQLModels_CheckinPlaceModel_AddressModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModel_AddressModelDeserializer() {
        init(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "full_address" yields the fullAddress field, and an unlisted key falls
        // through to the superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("city", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class.getDeclaredField("city")));
            // The JSON key is snake_case while the Java field is fullAddress, and getDeclaredField
            // needs the exact field name.
            map.put("full_address", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class.getDeclaredField("fullAddress")));
            map.put("street", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class.getDeclaredField("street")));
        } catch (NoSuchFieldException e) {
            // A missing field becomes an unchecked exception here, which makes class
            // initialization fail.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
