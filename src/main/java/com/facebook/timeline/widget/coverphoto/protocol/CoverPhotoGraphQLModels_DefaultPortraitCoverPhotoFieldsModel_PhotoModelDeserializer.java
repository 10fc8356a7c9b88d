/*
 * Maps the JSON keys "id" and "image_portrait" to the model's id and imagePortrait fields through
 * reflection. It registers one instance in the global deserializer cache when the class loads.
 * Lookups try jsonFieldMap first and fall back to the base deserializer's fields. getJsonFields
 * reports the union of both tables.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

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
 * Reads a CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once by the second static block and unmodifiable afterwards; every instance shares
     * it.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class, new CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelDeserializer());
    }

    public CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelDeserializer() {
        init(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Names outside this table, such as "photo", are resolved by the base class instead.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh copy, so callers may change it without affecting jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class.getDeclaredField("id")));
            // The JSON key is snake_case, while the Java field is camelCase. The serializer writes
            // the same "image_portrait" key, so the two must be changed together.
            map.put("image_portrait", FbJsonField.jsonField(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class.getDeclaredField("imagePortrait")));
        } catch (NoSuchFieldException e) {
            // A missing field fails class loading with a runtime exception that wraps
            // NoSuchFieldException.
            throw Throwables.propagate(e);
        }
        // Read-only from here on, so the shared static table cannot be changed later.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
