/*
 * Writes the thumbnail image model as a JSON object holding only "uri", or JSON null for a null
 * model. Loading the class registers one shared instance with FbSerializerProvider, and serialize
 * prepares the provider before opening the object.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_StickerPackFieldsModel_ThumbnailImageModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel.class, new FetchStickersGraphQLModels_StickerPackFieldsModel_ThumbnailImageModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$StickerPackFieldsModel$ThumbnailImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null value, so the surrounding JSON stays well formed.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "uri" is the key the thumbnail deserializer maps, so this output can be read back by it.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
