/*
 * Maps the JSON names "id" and "image" onto the photos model's fields of the same names. It
 * registers an instance in GlobalAutoGenDeserializerCache at class initialization, and answers
 * name lookups from its own table before deferring to the FbJsonDeserializer base.
 */
package com.facebook.composer.protocol;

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
 * Reads a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled by the second static block, which runs after the registration block because static
     * initializers run in textual order.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelDeserializer());
    }

    public FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelDeserializer() {
        init(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A name in the table wins; for any other name, say "caption", the base class's answer is
        // returned unchanged.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set, so callers may change the result without touching the
        // unmodifiable table; names shared with the base collapse into one entry.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel.class.getDeclaredField("id")));
            map.put("image", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel.class.getDeclaredField("image")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
