/*
 * Supplies the JSON field table for ReactionAttachmentsModel and registers a deserializer instance
 * for it when this class is first initialized. "edges" maps to the edges field and "page_info" to
 * pageInfo; getJsonField checks this table before the base class, and getJsonFields reports the
 * union of both name sets.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // This entry alone also passes a class, EdgesModel, alongside the reflected field;
            // page_info uses the one-argument form.
            map.put("edges", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel.class.getDeclaredField("edges"), FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class));
            // The JSON key and Java field name differ, "page_info" against pageInfo, so renaming
            // the field means updating this string or getDeclaredField fails the static
            // initializer.
            map.put("page_info", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel.class.getDeclaredField("pageInfo")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // propagate rethrows unchecked exceptions as they are and wraps checked ones such as
            // NoSuchFieldException in a RuntimeException.
            throw Throwables.propagate(e);
        }
    }

    public FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // For example "edges" resolves here, while a name matching neither entry goes to the base
        // class.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // A fresh mutable set is built on each call, so callers changing it do not touch the
        // unmodifiable table.
        Set<String> set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set<String> jsonFields = FbJsonDeserializer.getJsonFields();
        // A null base set is skipped, leaving only "edges" and "page_info".
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }
}
