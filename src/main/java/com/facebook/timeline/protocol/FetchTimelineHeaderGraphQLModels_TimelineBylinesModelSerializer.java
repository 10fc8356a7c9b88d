/*
 * Writes the bylines model as a JSON object with its single key, the same name its deserializer
 * maps; registration with the provider happens at class load.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineBylinesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineBylinesModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineBylinesModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineBylinesModel.class, new FetchTimelineHeaderGraphQLModels_TimelineBylinesModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineBylinesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The only key; renaming it here would break the deserializer's lookup.
        AutoGenJsonHelper.writeField(generator, provider, "bylines", model.bylines);
        // Closes the object; every path after the null check reaches here.
        generator.writeEndObject();
    }
}
