/*
 * Registers one instance with FbSerializerProvider at class load. For each model it writes a
 * single JSON object whose keys logo, prompt_call_to_action and url are the keys the matching
 * deserializer maps back to fields. A null model is written as JSON null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModelSerializer extends JsonSerializer<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early here means no object brackets are written, so the output holds null in
        // place of an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before writeStartObject, so nothing has been emitted if it throws.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys are written in a fixed order: logo, prompt_call_to_action, url. Each key must
        // stay equal to its deserializer table key, or the field is lost on a round trip.
        AutoGenJsonHelper.writeField(generator, provider, "logo", model.logo);
        AutoGenJsonHelper.writeField(generator, provider, "prompt_call_to_action", model.promptCallToAction);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        // This closes the object opened above; every write between the two calls lands inside it.
        generator.writeEndObject();
    }
}
