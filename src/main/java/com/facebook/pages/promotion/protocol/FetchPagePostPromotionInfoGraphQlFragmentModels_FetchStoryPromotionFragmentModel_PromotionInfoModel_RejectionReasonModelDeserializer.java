/*
 * Reads RejectionReasonModel from JSON, where the only mapped key is "text". The first static
 * block registers an instance in GlobalAutoGenDeserializerCache, and the second reflects the text
 * field into fieldNameToJsonFieldMap. getJsonField resolves names against that map and falls back
 * to FbJsonDeserializer for any other name.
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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds one entry after class initialization and is read-only, so it cannot grow at runtime.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // The registration precedes the map-building block in source order, and static blocks run
        // in that order.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelDeserializer() {
        // The inherited init receives the model class; the instance registered above goes through
        // this same constructor.
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // "text" resolves to the reflected field; any other name, for example "id", goes to
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh set each call, merging "text" with FbJsonDeserializer.getJsonFields();
        // callers own the returned set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key and the Java field are both text, so renaming the field breaks
            // getDeclaredField at class load.
            map.put("text", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel.class.getDeclaredField("text")));
        } catch (NoSuchFieldException e) {
            // The checked NoSuchFieldException is rethrown unchecked, which turns a missing field
            // into a class initialization failure.
            throw Throwables.propagate(e);
        }
        // The reference is assigned only after every put succeeds, so the field never points at a
        // half-filled map.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
