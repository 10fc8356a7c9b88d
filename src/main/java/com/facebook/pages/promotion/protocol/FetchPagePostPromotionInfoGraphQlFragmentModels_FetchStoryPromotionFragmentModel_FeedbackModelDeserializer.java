/*
 * Binds the JSON keys id, likers and comments to the like-named fields of FeedbackModel for
 * FbJsonDeserializer. The class registers an instance with GlobalAutoGenDeserializerCache and then
 * builds its unmodifiable map, in that order. getJsonField answers from the map and falls back to
 * the base class, and getJsonFields unions both name sets.
 */
package com.facebook.pages.promotion.protocol;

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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once during class loading; shared and read-only for every instance.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs first among the static blocks, ahead of the map assignment.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelDeserializer() {
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Any name outside id, likers and comments is resolved by super.getJsonField instead.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set per call keeps the shared map's key view from being handed out.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // All three keys match their Java field names exactly.
            map.put("id", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class.getDeclaredField("id")));
            map.put("likers", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class.getDeclaredField("likers")));
            // Entries go into a HashMap, so the order of these puts has no effect on lookup; only
            // the key strings and field names matter.
            map.put("comments", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class.getDeclaredField("comments")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // After wrapping, the map rejects changes, so the three keys stay fixed.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
