/*
 * Serializes the preview-fields model as a JSON object with one key, "preview_image". One instance
 * is registered with FbSerializerProvider for the model class during class initialization.
 * serialize writes either a JSON null or that single-field object.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$PreviewFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_PreviewFieldsModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$PreviewFieldsModel> {
    static {
        // Keyed by the model class and run once per class load.
        FbSerializerProvider.register(FetchStickersGraphQLModels$PreviewFieldsModel.class, new FetchStickersGraphQLModels_PreviewFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$PreviewFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null and skips prepareProvider and the object markers.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key is snake case, while the field read from the model is previewImage.
        AutoGenJsonHelper.writeField(generator, provider, "preview_image", model.previewImage);
        generator.writeEndObject();
    }
}
