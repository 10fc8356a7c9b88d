/*
 * Maps four JSON keys to declared fields of PhotosMetadataGraphQLModels$FaceBoxInfoModel by
 * reflection, and registers an instance with GlobalAutoGenDeserializerCache when the class loads;
 * names it does not map are passed to FbJsonDeserializer.
 */
package com.facebook.photos.data.protocol;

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
 * Reads a PhotosMetadataGraphQLModels$FaceBoxInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_FaceBoxInfoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Static blocks run in textual order, so this instance is built and registered before
        // FIELD_NAME_TO_JSON_FIELD_MAP is assigned below.
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class, new PhotosMetadataGraphQLModels_FaceBoxInfoModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_FaceBoxInfoModelDeserializer() {
        init(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "facebox_size" returns the field for faceboxSize; a name absent from the
        // map, null included, gets null here and falls back to the parent's lookup.
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set because the map's key view cannot be changed, then adds
        // the parent's names; a name in both appears once.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("facebox_center", FbJsonField.jsonField(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class.getDeclaredField("faceboxCenter")));
            map.put("facebox_size", FbJsonField.jsonField(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class.getDeclaredField("faceboxSize")));
            map.put("id", FbJsonField.jsonField(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class.getDeclaredField("id")));
            map.put("tag_suggestions", FbJsonField.jsonField(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class.getDeclaredField("tagSuggestions")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the NoSuchFieldException wrapped in a
            // RuntimeException, so renaming a model field stops this class from initializing.
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
