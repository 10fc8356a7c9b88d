/*
 * Writes the model as a JSON object with "icon" followed by "text", using the keys the matching
 * deserializer reads. An instance is registered with FbSerializerProvider when the class is
 * initialized. A null model produces a bare JSON null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineUserBylineFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineUserBylineFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Handles null before touching the provider, so no empty object is emitted for a missing
        // model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every writeField call below must sit between this call and writeEndObject.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "icon", model.icon);
        // Fields are emitted in call order, so "icon" always precedes "text" in the output.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
