/*
 * Maps the JSON keys uri, width and height onto the image model, and registers this deserializer
 * in GlobalAutoGenDeserializerCache when the class loads. Its public jsonFieldMap is also what the
 * image model hands out as its GraphQL field map, so the two stay in step. Keys not in the map
 * fall through to the base class.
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
 * Reads a CommonGraphQLModels$DefaultImageFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommonGraphQLModels_DefaultImageFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs before jsonFieldMap is assigned, since static blocks run in source order.
        GlobalAutoGenDeserializerCache.register(CommonGraphQLModels$DefaultImageFieldsModel.class, new CommonGraphQLModels_DefaultImageFieldsModelDeserializer());
    }

    public CommonGraphQLModels_DefaultImageFieldsModelDeserializer() {
        init(CommonGraphQLModels$DefaultImageFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh mutable copy; the union drops duplicate names.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("uri", FbJsonField.jsonField(CommonGraphQLModels$DefaultImageFieldsModel.class.getDeclaredField("uri")));
            map.put("width", FbJsonField.jsonField(CommonGraphQLModels$DefaultImageFieldsModel.class.getDeclaredField("width")));
            map.put("height", FbJsonField.jsonField(CommonGraphQLModels$DefaultImageFieldsModel.class.getDeclaredField("height")));
        } catch (NoSuchFieldException e) {
            // A missing model field aborts class initialization here, which also breaks the
            // model's getGraphQLFieldNameToJsonFieldMap.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
