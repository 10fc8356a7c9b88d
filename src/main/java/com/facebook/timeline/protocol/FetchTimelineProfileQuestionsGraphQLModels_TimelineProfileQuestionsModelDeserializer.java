/*
 * Reads JSON into the profile questions model, binding answered_questions and unanswered_questions
 * to the model's answeredQuestions and unansweredQuestions fields by reflection. The static block
 * registers a single instance in a global cache and then builds FIELDS. Lookups check FIELDS first
 * and then the base class.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelDeserializer extends FbJsonDeserializer {
    /**
     * Wrapped as unmodifiable once the static block finishes, so the key table cannot change after
     * class loading.
     */
    public static final Map<String, FbJsonField> FIELDS;

    // Registers this deserializer and maps JSON keys to the model's declared fields.
    static {
        GlobalAutoGenDeserializerCache.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelDeserializer());
        try {
            Map builder = Maps.newHashMap();
            builder.put("answered_questions", FbJsonField.jsonField(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.class.getDeclaredField("answeredQuestions")));
            builder.put("unanswered_questions", FbJsonField.jsonField(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.class.getDeclaredField("unansweredQuestions")));
            FIELDS = Collections.unmodifiableMap(builder);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = FIELDS.get(name);
        // For example, answered_questions resolves from FIELDS, while any other key is looked up
        // through super.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set fields = Sets.newHashSet();
        fields.addAll(FIELDS.keySet());
        Set baseFields = FbJsonDeserializer.getJsonFields();
        if (baseFields != null) {
            fields.addAll(baseFields);
        }
        return fields;
    }

    public FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelDeserializer() {
        // The static registration calls this constructor, so it runs before FIELDS is assigned.
        init(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.class);
    }
}
