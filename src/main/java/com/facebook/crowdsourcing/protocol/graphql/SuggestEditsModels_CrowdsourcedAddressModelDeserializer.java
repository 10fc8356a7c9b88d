/*
 * When the class loads, it registers an instance in the global deserializer cache under the
 * address model class and builds a fixed table from the JSON names city, street and zip to the
 * model's reflected fields. getJsonField answers from that table first and defers to
 * FbJsonDeserializer for any other name, and getJsonFields reports the union of both name sets.
 */
package com.facebook.crowdsourcing.protocol.graphql;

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
 * Reads SuggestEditsModels$CrowdsourcedAddressModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_CrowdsourcedAddressModelDeserializer extends FbJsonDeserializer {
    /**
     * The table is unmodifiable once built, so callers can read it but cannot add names to it.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Registration comes before the table is built, so the cached instance already exists
        // while the map is being filled.
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$CrowdsourcedAddressModel.class, new SuggestEditsModels_CrowdsourcedAddressModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            map.put("city", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedAddressModel.class.getDeclaredField("city")));
            map.put("street", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedAddressModel.class.getDeclaredField("street")));
            map.put("zip", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedAddressModel.class.getDeclaredField("zip")));
            fieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // If a declared field is missing, the error is rethrown unchecked, so the class fails
            // to initialize instead of running with a partial table.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = fieldMap.get(key);
        // Example: the key street returns the local entry, while an unknown key such as foo falls
        // through to the superclass lookup.
        return field == null ? super.getJsonField(key) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(fieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        // Parent names are merged only when the superclass returns a set. A null result leaves
        // just city, street and zip.
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    /**
     * init ties this instance to the address model class.
     */
    public SuggestEditsModels_CrowdsourcedAddressModelDeserializer() {
        init(SuggestEditsModels$CrowdsourcedAddressModel.class);
    }
}
