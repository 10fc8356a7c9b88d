/*
 * Maps the eight JSON keys of a review-with-feedback object onto the model's fields. These are the
 * same seven keys as the creation-fields review plus "feedback". Lookups try the static read-only
 * table first and fall back to FbJsonDeserializer, and getJsonFields merges both name sets. One
 * instance is registered with GlobalAutoGenDeserializerCache at class initialization.
 */
package com.facebook.reviews.protocol.graphql;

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
 * Reads a ReviewFragmentsModels$ReviewWithFeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ReviewFragmentsModels_ReviewWithFeedbackModelDeserializer extends FbJsonDeserializer {
    /**
     * Eight entries keyed by JSON name. The map cannot be changed after the static block wraps it
     * read-only.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonField;

    static {
        // This block runs before the table-building block below, since static blocks execute in
        // textual order.
        GlobalAutoGenDeserializerCache.register(ReviewFragmentsModels$ReviewWithFeedbackModel.class, new ReviewFragmentsModels_ReviewWithFeedbackModelDeserializer());
    }

    public ReviewFragmentsModels_ReviewWithFeedbackModelDeserializer() {
        init(ReviewFragmentsModels$ReviewWithFeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // "feedback" resolves to the feedback field here. A key outside the eight is answered by
        // super.getJsonField.
        FbJsonField field = fieldNameToJsonField.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set each time, so callers can modify it without affecting the shared
        // table.
        Set<String> names = Sets.newHashSet(fieldNameToJsonField.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("value", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("value")));
            map.put("privacy_scope", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("privacyScope")));
            map.put("creator", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("creator")));
            map.put("story", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("story")));
            // This entry is the only key that separates this table from the creation-fields review
            // table.
            map.put("feedback", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("feedback")));
            map.put("creation_time", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("creationTime")));
            map.put("id", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("id")));
            map.put("page_rating", FbJsonField.jsonField(ReviewFragmentsModels$ReviewWithFeedbackModel.class.getDeclaredField("pageRating")));
        } catch (NoSuchFieldException e) {
            // Thrown only if one of the eight names is not declared on the model. Rethrowing
            // unchecked fails class initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonField = Collections.unmodifiableMap(map);
    }
}
