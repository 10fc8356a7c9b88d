/*
 * Maps the JSON keys x and y onto a two-component vector model, and registers this deserializer in
 * GlobalAutoGenDeserializerCache when the class loads. getJsonField answers x and y from its own
 * map and sends every other key to the base class. A missing model field aborts class
 * initialization through the wrapped NoSuchFieldException.
 */
package com.facebook.graphql.querybuilder.common;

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
 * Reads a CommonGraphQL2Models$DefaultVect2FieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommonGraphQL2Models_DefaultVect2FieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in source order, so this runs before jsonFieldMap is assigned.
        GlobalAutoGenDeserializerCache.register(CommonGraphQL2Models$DefaultVect2FieldsModel.class, new CommonGraphQL2Models_DefaultVect2FieldsModelDeserializer());
    }

    public CommonGraphQL2Models_DefaultVect2FieldsModelDeserializer() {
        init(CommonGraphQL2Models$DefaultVect2FieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set that combines these two keys with the base class's names.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("x", FbJsonField.jsonField(CommonGraphQL2Models$DefaultVect2FieldsModel.class.getDeclaredField("x")));
            map.put("y", FbJsonField.jsonField(CommonGraphQL2Models$DefaultVect2FieldsModel.class.getDeclaredField("y")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Wrapped as unmodifiable, so callers reading the public map cannot change it.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
