/*
 * Maps JSON keys onto the two fields of the hscroll ReactionAttachmentsModel, edges and pageInfo,
 * for the reflective FbJsonDeserializer base. The first static block registers one instance
 * globally and the second builds the key map. getJsonField and getJsonFields both read that map,
 * so neither works until the second block has finished.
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

/**
 * Reads a FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel.class, new FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, edges and page_info resolve here, while any other name goes to
        // super.getJsonField.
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
            map.put("edges", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel.class.getDeclaredField("edges")));
            // The JSON key page_info differs from the Java name pageInfo, and only this entry
            // links them.
            map.put("page_info", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel.class.getDeclaredField("pageInfo")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Wrapping makes the shared static map read-only, so later put calls throw instead of
        // changing lookups for every instance.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
