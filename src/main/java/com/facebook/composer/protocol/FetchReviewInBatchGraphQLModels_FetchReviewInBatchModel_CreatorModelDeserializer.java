/*
 * Maps JSON keys to fields of the review's author model so the FbJsonDeserializer base class can
 * fill them. The static blocks run in source order at class load: the first registers an instance
 * with GlobalAutoGenDeserializerCache, and the second builds the key table. getJsonField checks
 * that table before the base class, and getJsonFields merges both sets of names.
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
 * Reads a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name, with the reflected author-model field as the value. It is read-only once
     * built and shared by all instances.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelDeserializer());
    }

    public FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelDeserializer() {
        // Binds this instance to the author model class, whose fields the base class fills.
        init(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A key in this table wins; any other key is resolved by the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh mutable set: the five keys here plus the base class's names, with
        // duplicates collapsed.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // __type__ fills graphqlObjectType. Every other JSON name is the snake_case form of
            // its field, for example can_viewer_message fills canViewerMessage.
            map.put("__type__", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class.getDeclaredField("id")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class.getDeclaredField("canViewerMessage")));
            map.put("name", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class.getDeclaredField("name")));
            map.put("profile_picture", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class.getDeclaredField("profilePicture")));
        } catch (NoSuchFieldException e) {
            // A renamed or removed author field ends up here. The unchecked rethrow makes the
            // static initializer fail, so the class cannot load.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only so the table cannot change after class load.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
