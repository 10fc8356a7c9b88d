/*
 * Tells the shared JSON deserializer how to read an icon model by mapping the JSON keys name, uri,
 * width and height to the model's declared fields. Loading the class registers one instance in the
 * global deserializer cache, and the field map is fixed at class load. Lookups check this map
 * first and fall back to the base class for keys it lacks.
 */
package com.facebook.graphql.querybuilder.convertible;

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
 * Reads a ConvertibleGraphQLModels$ConvertibleIconFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ConvertibleGraphQLModels_ConvertibleIconFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs when the class loads, so the deserializer is in the cache once any code touches
        // this class.
        GlobalAutoGenDeserializerCache.register(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class, new ConvertibleGraphQLModels_ConvertibleIconFieldsModelDeserializer());
    }

    public ConvertibleGraphQLModels_ConvertibleIconFieldsModelDeserializer() {
        init(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A key not in the map is resolved by the parent instead of being dropped here.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set before adding the base class's, so the shared map is
        // never written.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("name", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class.getDeclaredField("name")));
            map.put("uri", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class.getDeclaredField("uri")));
            map.put("width", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class.getDeclaredField("width")));
            map.put("height", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class.getDeclaredField("height")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Wrapped unmodifiable, since this public map is shared by every caller.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
