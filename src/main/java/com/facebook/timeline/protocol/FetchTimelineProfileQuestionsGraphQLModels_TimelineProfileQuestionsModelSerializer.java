/*
 * Writes the profile questions model as JSON and registers itself with the serializer provider
 * when the class loads. serialize forwards to serializeModel, which prepares the provider and
 * emits null for a null model. Otherwise it writes an object whose two keys, answered_questions
 * and unanswered_questions, are filled by serializeFields.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelSerializer extends JsonSerializer<FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelSerializer());
    }

    /**
     * The class holds no fields, so the single registered instance carries no state between calls.
     */
    public final void serialize(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(model, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel fetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null model yields a JSON null and returns before any object marker is written, so the
        // output stays well-formed JSON.
        if (fetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelSerializer.serializeFields(fetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel fetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Keys are written in a fixed order, answered_questions and then unanswered_questions, and
        // each value is passed with the provider to writeObjectField.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "answered_questions", fetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.answeredQuestions);
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "unanswered_questions", fetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.unansweredQuestions);
    }
}
