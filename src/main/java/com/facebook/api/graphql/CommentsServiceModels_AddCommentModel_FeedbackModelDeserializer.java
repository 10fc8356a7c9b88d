/*
 * Connects three JSON keys to fields of AddCommentModel$FeedbackModel for the shared JSON reader.
 * The static map is filled by reflection at class initialization. getJsonField answers from the
 * map first and defers to the base class otherwise, and one instance is registered in
 * GlobalAutoGenDeserializerCache.
 */
package com.facebook.api.graphql;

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
 * Reads a CommentsServiceModels$AddCommentModel$FeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommentsServiceModels_AddCommentModel_FeedbackModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Registration runs before the map below is assigned, because static blocks execute in
        // source order.
        GlobalAutoGenDeserializerCache.register(CommentsServiceModels$AddCommentModel$FeedbackModel.class, new CommentsServiceModels_AddCommentModel_FeedbackModelDeserializer());
    }

    public CommentsServiceModels_AddCommentModel_FeedbackModelDeserializer() {
        init(CommentsServiceModels$AddCommentModel$FeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name such as "likers" is absent from this map and falls through to the base class
        // lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The caller gets its own copy: this class's three keys plus whatever names the base class
        // returns.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("comments", FbJsonField.jsonField(CommentsServiceModels$AddCommentModel$FeedbackModel.class.getDeclaredField("comments")));
            map.put("id", FbJsonField.jsonField(CommentsServiceModels$AddCommentModel$FeedbackModel.class.getDeclaredField("id")));
            // The JSON key is snake case while the reflected field is legacyApiPostId;
            // getDeclaredField needs the exact Java name, not the JSON key.
            map.put("legacy_api_post_id", FbJsonField.jsonField(CommentsServiceModels$AddCommentModel$FeedbackModel.class.getDeclaredField("legacyApiPostId")));
        } catch (NoSuchFieldException e) {
            // A name that matches no declared field aborts class initialization with an unchecked
            // exception.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
