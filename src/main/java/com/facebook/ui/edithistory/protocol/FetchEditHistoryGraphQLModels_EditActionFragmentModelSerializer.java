/*
 * Registers one instance with FbSerializerProvider when the class loads. Each call writes null for
 * a null model, or else an object with id, url, time and message in that order.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchEditHistoryGraphQLModels$EditActionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchEditHistoryGraphQLModels_EditActionFragmentModelSerializer extends JsonSerializer<FetchEditHistoryGraphQLModels$EditActionFragmentModel> {
    static {
        FbSerializerProvider.register(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class, new FetchEditHistoryGraphQLModels_EditActionFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchEditHistoryGraphQLModels$EditActionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null model becomes a JSON null rather than an empty object, so reading the output
            // back gives null again.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys match the deserializer's map, so reading the output back fills the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        AutoGenJsonHelper.writeField(generator, provider, "time", model.time);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        generator.writeEndObject();
    }
}
