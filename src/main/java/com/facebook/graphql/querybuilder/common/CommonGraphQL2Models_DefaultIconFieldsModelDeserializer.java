/*
 * Maps the JSON keys of an icon model to its declared Java fields. A static block builds an
 * unmodifiable table from names to fields once, when the class loads. getJsonField looks a name up
 * there before falling back to the base class, and getJsonFields reports the union of both name
 * sets. An earlier static block registers one shared instance in GlobalAutoGenDeserializerCache.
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
 * Reads a CommonGraphQL2Models$DefaultIconFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommonGraphQL2Models_DefaultIconFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run in textual order, so this registration happens before fieldMap is
        // assigned below; the constructor's init must not depend on fieldMap.
        GlobalAutoGenDeserializerCache.register(CommonGraphQL2Models$DefaultIconFieldsModel.class, new CommonGraphQL2Models_DefaultIconFieldsModelDeserializer());
    }

    public CommonGraphQL2Models_DefaultIconFieldsModelDeserializer() {
        init(CommonGraphQL2Models$DefaultIconFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // For example, "uri" returns the uri field from the table, while any name not in the table
        // goes to the base class lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField matches the exact Java field name; a missing field is rethrown
            // unchecked by propagate, so class initialization fails.
            map.put("height", FbJsonField.jsonField(CommonGraphQL2Models$DefaultIconFieldsModel.class.getDeclaredField("height")));
            map.put("name", FbJsonField.jsonField(CommonGraphQL2Models$DefaultIconFieldsModel.class.getDeclaredField("name")));
            map.put("uri", FbJsonField.jsonField(CommonGraphQL2Models$DefaultIconFieldsModel.class.getDeclaredField("uri")));
            map.put("width", FbJsonField.jsonField(CommonGraphQL2Models$DefaultIconFieldsModel.class.getDeclaredField("width")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
