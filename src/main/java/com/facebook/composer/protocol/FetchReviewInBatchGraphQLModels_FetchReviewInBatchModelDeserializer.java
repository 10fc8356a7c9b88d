/*
 * Maps JSON keys to fields of the review model so the FbJsonDeserializer base class can fill them.
 * The two static blocks run in source order when the class loads: the first registers an instance
 * with GlobalAutoGenDeserializerCache, and the second builds the key table. getJsonField checks
 * this table first and falls back to the base class. getJsonFields reports both sets together.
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
 * Reads a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name, with the reflected model field as the value. It is read-only once built
     * and shared by every instance.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelDeserializer());
    }

    public FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelDeserializer() {
        // Binds this instance to the review model class, whose fields the base class fills.
        init(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A key in this table wins. Any other key, such as one the base class knows, is resolved
        // by the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new mutable set, so callers can change the result without touching the
        // shared table. With the ten keys here the result holds ten plus the base class's names,
        // or fewer where names overlap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each entry pairs a JSON name with a declared model field found by reflection. If a
            // model field is renamed, it must be renamed here too, or class loading fails.
            map.put("__type__", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("id")));
            map.put("creation_time", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("creationTime")));
            map.put("creator", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("creator")));
            map.put("photos", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("photos")));
            // Here the JSON name and the field name differ: page_rating fills pageRating.
            map.put("page_rating", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("pageRating")));
            map.put("feedback", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("feedback")));
            map.put("privacy_scope", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("privacyScope")));
            map.put("story", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("story")));
            map.put("value", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class.getDeclaredField("value")));
        } catch (NoSuchFieldException e) {
            // A missing field means this table and the model disagree. Throwables.propagate
            // rethrows the error unchecked, so the static initializer fails and the class cannot
            // be loaded.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only so nothing can add keys after the class loads.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
