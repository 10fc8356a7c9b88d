/*
 * Writes a LogoModel as a one-key JSON object, {"uri": ...}, or as JSON null when the model is
 * null. One instance is registered with FbSerializerProvider when the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelSerializer extends JsonSerializer<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel> {
    static {
        FbSerializerProvider.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces the JSON literal null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before anything is emitted, so a failure here leaves the generator untouched.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key "uri" must match the deserializer's table key for a round trip to restore the
        // field.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
