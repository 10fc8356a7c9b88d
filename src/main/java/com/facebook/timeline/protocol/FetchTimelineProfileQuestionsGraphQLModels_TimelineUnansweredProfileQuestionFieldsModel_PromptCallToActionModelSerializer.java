/*
 * Writes a PromptCallToActionModel as {"text": ...}, or as JSON null for a null model. The single
 * instance is registered with FbSerializerProvider when the class loads, and its key matches the
 * one its deserializer reads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_PromptCallToActionModelSerializer extends JsonSerializer<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel> {
    static {
        FbSerializerProvider.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_PromptCallToActionModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as null with no object brackets, and nothing else is emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Happens before writeStartObject, so no partial object is left if it fails.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The "text" key must stay in step with the deserializer's table entry, or the value is
        // not read back.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        // Every writeStartObject above is paired with this call.
        generator.writeEndObject();
    }
}
