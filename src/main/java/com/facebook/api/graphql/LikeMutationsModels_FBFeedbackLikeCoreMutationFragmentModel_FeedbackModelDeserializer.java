/*
 * Lets the shared JSON reader fill
 * LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel from four JSON keys. A
 * static map, built by reflection when the class is initialized, links each key to a model field.
 * getJsonField uses that map before the base class, and the static block registers one instance
 * with GlobalAutoGenDeserializerCache.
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
 * Reads a LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Because static blocks run in source order, this registration happens while
        // fieldNameToJsonFieldMap is still unassigned.
        GlobalAutoGenDeserializerCache.register(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class, new LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModelDeserializer());
    }

    public LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModelDeserializer() {
        init(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "likers" resolves from the map, while any of the model's other names falls
        // through to FbJsonDeserializer.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the four keys into a new set and adds the base class's names, so the caller can
        // modify the result freely.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("id")));
            // Two keys here differ from their Java names, "legacy_api_post_id" and
            // "does_viewer_like"; getDeclaredField must be given the camel-case field names
            // legacyApiPostId and doesViewerLike.
            map.put("legacy_api_post_id", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("legacyApiPostId")));
            map.put("does_viewer_like", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("doesViewerLike")));
            map.put("likers", FbJsonField.jsonField(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel.class.getDeclaredField("likers")));
        } catch (NoSuchFieldException e) {
            // Any of the four field names missing from the model makes class initialization fail
            // with an unchecked exception, so these strings must track the model's fields.
            throw Throwables.propagate(e);
        }
        // Wrapping keeps the public static map read-only, so no caller can add or replace entries
        // after initialization.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
