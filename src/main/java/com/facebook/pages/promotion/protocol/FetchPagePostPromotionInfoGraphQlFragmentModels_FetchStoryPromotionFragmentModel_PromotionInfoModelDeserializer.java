/*
 * Binds JSON keys to the three fields of PromotionInfoModel. At class load the first static block
 * registers an instance with GlobalAutoGenDeserializerCache, and the second builds a reflective
 * map from snake_case keys to camelCase fields. At read time getJsonField consults that map first
 * and falls back to FbJsonDeserializer for anything else.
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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name, not Java name: "rejection_reason" is a key here, while rejectionReason
     * is only the reflected target.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This runs before the later static block, so fieldNameToJsonFieldMap is still unassigned
        // at the moment this instance is registered.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelDeserializer() {
        // Ties this instance to PromotionInfoModel through the inherited init; the instance in the
        // cache is built by this constructor.
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A key present in the map returns its field directly. For example "status" yields the
        // status field, and only unmatched names reach super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable union of the local keys and the superclass names; duplicates
        // collapse because the result is a set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON and Java names differ here: "rejection_reason" binds to the rejectionReason
            // field.
            map.put("rejection_reason", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class.getDeclaredField("rejectionReason")));
            // The key and the field share the name status.
            map.put("status", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class.getDeclaredField("status")));
            // "targeting_description" binds to targetingDescription; a rename on either side must
            // be mirrored in PromotionInfoModelSerializer.
            map.put("targeting_description", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class.getDeclaredField("targetingDescription")));
        } catch (NoSuchFieldException e) {
            // A missing field aborts class initialization with an unchecked exception instead of
            // leaving a partial map.
            throw Throwables.propagate(e);
        }
        // The map is a HashMap, so key order carries no meaning; wrapping it read-only freezes the
        // three entries.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
