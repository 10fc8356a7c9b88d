/*
 * Writes a connection-fragment model through Jackson. Loading the class registers one instance
 * with the shared serializer provider, and each call emits the edges list under the same key the
 * deserializer maps.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContextItemsQueryModels$ContextItemsConnectionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContextItemsQueryModels_ContextItemsConnectionFragmentModelSerializer extends JsonSerializer<ContextItemsQueryModels$ContextItemsConnectionFragmentModel> {
    static {
        // Registration happens only when this class is loaded.
        FbSerializerProvider.register(ContextItemsQueryModels$ContextItemsConnectionFragmentModel.class, new ContextItemsQueryModels_ContextItemsConnectionFragmentModelSerializer());
    }

    @Override
    public final void serialize(ContextItemsQueryModels$ContextItemsConnectionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // model.edges is read directly, so the field must stay visible in this package; a null
        // list is passed to the helper as is.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
