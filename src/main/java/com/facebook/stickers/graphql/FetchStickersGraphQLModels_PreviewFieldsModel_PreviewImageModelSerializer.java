/*
 * Writes the preview image model as a JSON object with one key, "uri". A single instance is
 * registered with FbSerializerProvider for the model class when this class initializes. serialize
 * emits a JSON null for a null model and otherwise the one-field object.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel> {
    static {
        // Executes once, when the JVM first initializes this class.
        FbSerializerProvider.register(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class, new FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input produces a JSON null and no object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The uri value is written under the same name the model field uses.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
