/*
 * Writes the model as a JSON object with the single key "category_name", the key its deserializer
 * maps back to categoryName. An instance is registered with FbSerializerProvider when the class is
 * initialized. A null model is written as a JSON null rather than an empty object.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionFieldsModelSerializer extends JsonSerializer<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The early return keeps the provider setup and the object brackets from running for a
        // null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Provider preparation must come before the first writeField call.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Reads categoryName directly, so the field must stay visible to this package. The key
        // string must match the one in the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "category_name", model.categoryName);
        generator.writeEndObject();
    }
}
