/*
 * Reads the unlike mutation's FeedbackModel by mapping four JSON keys to its fields. When the
 * class loads, a static block registers an instance with GlobalAutoGenDeserializerCache, and a
 * later one builds the key map by reflection and freezes it. getJsonField prefers this map and
 * falls back to the FbJsonDeserializer base. getJsonFields merges both name sets into a new set.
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
 * Reads a LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class, new LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelDeserializer());
    }

    public LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelDeserializer() {
        init(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example "does_viewer_like" resolves here to the doesViewerLike field; an unmapped
        // name resolves however super.getJsonField decides.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("id")));
            // JSON keys are snake_case and Java names camelCase, so legacy_api_post_id is bound to
            // legacyApiPostId; the two must be kept in step.
            map.put("legacy_api_post_id", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("legacyApiPostId")));
            map.put("does_viewer_like", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("doesViewerLike")));
            map.put("likers", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("likers")));
        } catch (NoSuchFieldException e) {
            // Any missing field name stops class loading with the error rethrown unchecked.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
