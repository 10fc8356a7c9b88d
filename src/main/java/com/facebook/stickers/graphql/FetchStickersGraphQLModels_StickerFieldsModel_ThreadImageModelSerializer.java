/*
 * Writes the thread image model as a JSON object with a "uri" key. The static block registers it
 * with FbSerializerProvider.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_StickerFieldsModel_ThreadImageModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel.class, new FetchStickersGraphQLModels_StickerFieldsModel_ThreadImageModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$StickerFieldsModel$ThreadImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, skipping the object entirely.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared before the object opens, since writeField takes this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches what the thread image deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
