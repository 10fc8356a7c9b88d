/*
 * Binds the JSON key "nodes" to the nodes field of WithTagsModel by reflection, and registers a
 * shared instance in GlobalAutoGenDeserializerCache when the class loads. Static blocks run in
 * textual order. The registration and its constructor therefore run before
 * FIELD_NAME_TO_JSON_FIELD_MAP is assigned in the block below.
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
 * Reads a PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel.class, new PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModelDeserializer() {
        init(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // Names absent from the local map fall through to the base class, so when both know a name
        // the local entry wins.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh HashSet lets callers change the result without touching the unmodifiable map.
        // The base-class names are merged in, and duplicates collapse.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("nodes", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            // The checked NoSuchFieldException is rethrown unchecked; thrown from a static
            // initializer, it surfaces as ExceptionInInitializerError and the class cannot be
            // used.
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
