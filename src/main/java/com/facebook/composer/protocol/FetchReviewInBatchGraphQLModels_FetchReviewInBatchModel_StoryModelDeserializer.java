/*
 * Reads the story model, whose only mapped JSON name is "id", bound by reflection to the model's
 * id field. Loading the class registers an instance with GlobalAutoGenDeserializerCache before the
 * name table is built. getJsonField tries that table first and otherwise defers to the base.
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
 * Reads a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned once in the last static block; static initializers run in textual order.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelDeserializer());
    }

    public FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelDeserializer() {
        init(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: "id" returns the story's id field; any other name goes to super.getJsonField.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set on each call: "id" plus the base's names.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel.class.getDeclaredField("id")));
        } catch (NoSuchFieldException e) {
            // Propagated unchecked, so a renamed id field stops the class from initializing.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
