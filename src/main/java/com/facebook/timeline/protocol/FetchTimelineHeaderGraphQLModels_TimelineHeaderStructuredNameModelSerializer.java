/*
 * Turns a structured-name model into a two-key JSON object, and makes itself the registered
 * serializer for that model class when this class is initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel> {
    static {
        // Runs once, when the class is initialized, so this registration does not happen until
        // something loads this class.
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, and the method returns before touching the provider,
        // so no empty object is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, parts then text; the nested values are handed to writeField
        // as they are.
        AutoGenJsonHelper.writeField(generator, provider, "parts", model.parts);
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
