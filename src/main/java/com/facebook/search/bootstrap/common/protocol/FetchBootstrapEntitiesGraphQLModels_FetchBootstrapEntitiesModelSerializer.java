/*
 * Writes the top-level fetch model as a JSON object holding its one bootstrap_entities entry, and
 * registers an instance with FbSerializerProvider when the class loads.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchBootstrapEntitiesGraphQLModels_FetchBootstrapEntitiesModelSerializer extends JsonSerializer<FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel> {
    static {
        FbSerializerProvider.register(FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel.class, new FetchBootstrapEntitiesGraphQLModels_FetchBootstrapEntitiesModelSerializer());
    }

    @Override
    public final void serialize(FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes the JSON literal null; nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the deserializer's, so a written model reads back into
        // bootstrapEntities.
        AutoGenJsonHelper.writeField(generator, provider, "bootstrap_entities", model.bootstrapEntities);
        generator.writeEndObject();
    }
}
