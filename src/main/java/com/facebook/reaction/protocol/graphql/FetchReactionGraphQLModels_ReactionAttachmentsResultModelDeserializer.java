/*
 * Supplies the JSON field table for ReactionAttachmentsResultModel and registers a deserializer
 * instance for it when this class is first initialized. The table maps the JSON key
 * "reaction_attachments" to the model's reactionAttachments field; lookups check this table first
 * and fall back to the base deserializer.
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

public class FetchReactionGraphQLModels_ReactionAttachmentsResultModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // getDeclaredField throws if the model field is renamed; Throwables.propagate wraps
            // that checked exception in a RuntimeException, so class initialization fails.
            map.put("reaction_attachments", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel.class.getDeclaredField("reactionAttachments")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    public FetchReactionGraphQLModels_ReactionAttachmentsResultModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionAttachmentsResultModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // Names absent here, for example anything other than "reaction_attachments", are handed to
        // the base class.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set<String> set = Sets.newHashSet();
        // Builds the union of this table's keys and the base class's set, which may be null and is
        // then skipped.
        set.addAll(jsonFieldMap.keySet());
        Set<String> jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }
}
