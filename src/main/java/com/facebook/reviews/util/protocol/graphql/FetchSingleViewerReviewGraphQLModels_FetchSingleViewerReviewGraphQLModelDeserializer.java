/*
 * Maps the JSON keys of the single viewer review response onto the model's fields, looked up by
 * reflection. The deserializer registers itself in the global cache the first time this class
 * loads.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once and wrapped as unmodifiable. Its two keys must match the keys the matching
     * serializer writes.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Registration happens before the map is built, inside the same static block.
        GlobalAutoGenDeserializerCache.register(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel.class, new FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // Each Java field name must exist on the model; a missing one throws during class
            // initialisation, rethrown unchecked by propagate.
            map.put("__type__", FbJsonField.jsonField(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel.class.getDeclaredField("graphqlObjectType")));
            map.put("viewer_recommendation", FbJsonField.jsonField(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel.class.getDeclaredField("viewerRecommendation")));
            FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(key);
        // A key not in this map falls back to the superclass lookup.
        return field == null ? super.getJsonField(key) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        // The parent's key set may be null, and is added only when present.
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelDeserializer() {
        init(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel.class);
    }
}
