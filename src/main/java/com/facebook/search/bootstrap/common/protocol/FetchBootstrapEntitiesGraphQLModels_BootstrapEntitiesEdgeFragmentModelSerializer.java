/*
 * Writes a BootstrapEntitiesEdgeFragmentModel as a JSON object with one key, "edges", the same
 * name the matching deserializer reads. A static block registers an instance with
 * FbSerializerProvider under the model class, so lookups by that class find this serializer.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModelSerializer extends JsonSerializer<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel> {
    static {
        // Runs once, when the class loads.
        FbSerializerProvider.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null rather than an empty object, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key string must match the deserializer's map key, or a written object would not read
        // back into this field.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        // Closes the object opened above. Every written field must fall between these two calls.
        generator.writeEndObject();
    }
}
