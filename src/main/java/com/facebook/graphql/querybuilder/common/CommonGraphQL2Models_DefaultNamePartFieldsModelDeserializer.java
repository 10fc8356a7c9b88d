/*
 * Maps the JSON keys of a name part model to its declared fields. A static block registers a
 * shared instance in GlobalAutoGenDeserializerCache, and a later block builds an unmodifiable
 * table from names to fields. getJsonField answers from that table and otherwise asks the base
 * class, and getJsonFields returns the names of both.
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
 * Reads a CommonGraphQL2Models$DefaultNamePartFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommonGraphQL2Models_DefaultNamePartFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static initializers run top to bottom, so this instance is built and registered while
        // fieldMap is still unassigned; init must not rely on it.
        GlobalAutoGenDeserializerCache.register(CommonGraphQL2Models$DefaultNamePartFieldsModel.class, new CommonGraphQL2Models_DefaultNamePartFieldsModelDeserializer());
    }

    public CommonGraphQL2Models_DefaultNamePartFieldsModelDeserializer() {
        init(CommonGraphQL2Models$DefaultNamePartFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // "part", "offset" and "length" come from the table; any other name is looked up by the
        // base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set per call that merges this table's keys with the base names; changing it leaves
        // fieldMap untouched.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("length", FbJsonField.jsonField(CommonGraphQL2Models$DefaultNamePartFieldsModel.class.getDeclaredField("length")));
            map.put("offset", FbJsonField.jsonField(CommonGraphQL2Models$DefaultNamePartFieldsModel.class.getDeclaredField("offset")));
            // "part" is bound to the model's GraphQLStructuredNamePart field; a renamed Java field
            // makes this lookup throw and class loading fail.
            map.put("part", FbJsonField.jsonField(CommonGraphQL2Models$DefaultNamePartFieldsModel.class.getDeclaredField("part")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
