/*
 * Resolves the five JSON names of PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel to its
 * reflected fields and registers a shared instance with GlobalAutoGenDeserializerCache. The
 * registration block comes before the table block, and static initializers run in that order.
 * Lookups go to the local table first and then to the parent, and getJsonFields lists the names
 * from both.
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
 * Reads a PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once, in the later static block, and exposed only as an unmodifiable view.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class, new PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelDeserializer() {
        init(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // For example, "likers" resolves here, while a name outside the five is left to the
        // parent.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class.getDeclaredField("id")));
            // The JSON and Java names differ here: "legacy_api_post_id" maps to the field
            // legacyApiPostId, and "does_viewer_like" below maps to doesViewerLike.
            map.put("legacy_api_post_id", FbJsonField.jsonField(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class.getDeclaredField("legacyApiPostId")));
            map.put("does_viewer_like", FbJsonField.jsonField(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class.getDeclaredField("doesViewerLike")));
            map.put("likers", FbJsonField.jsonField(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class.getDeclaredField("likers")));
            map.put("comments", FbJsonField.jsonField(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class.getDeclaredField("comments")));
        } catch (NoSuchFieldException e) {
            // Any missing field name aborts class initialization, since the exception is rethrown
            // unchecked.
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
