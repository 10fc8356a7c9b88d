/*
 * Supplies the JSON field table for EdgesModel and registers a deserializer instance for it when
 * this class is first initialized. "sort_key" maps to sortKey and "node" to node through
 * reflection; getJsonField checks this table before the base class, and getJsonFields returns the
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

public class FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // getDeclaredField needs the exact Java name sortKey; a rename throws
            // NoSuchFieldException, which propagate wraps, failing class initialization.
            map.put("sort_key", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class.getDeclaredField("sortKey")));
            map.put("node", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class.getDeclaredField("node")));
            // Once wrapped, any put on the table throws UnsupportedOperationException, so it is
            // fixed after this block.
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    public FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // "sort_key" and "node" resolve here; any other name is passed to the base class.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // A new set is built on every call, so callers may modify it without affecting the table.
        Set<String> set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set<String> jsonFields = FbJsonDeserializer.getJsonFields();
        // The base set can be null, in which case the result holds only the two local keys.
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }
}
