/*
 * Writes the model as a JSON object with the single key "nodes", matching its deserializer's map.
 * An instance is registered with FbSerializerProvider when the class is initialized. A null model
 * is written as JSON null, with no object brackets.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionsConnectionFieldsModelSerializer extends JsonSerializer<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionsConnectionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as one null token, and the method returns before the provider is
        // touched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every field write must sit between this call and writeEndObject for the object to stay
        // balanced.
        generator.writeStartObject();
        // Passes the nodes field directly to writeField, so the field must stay visible within
        // this package.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
