/*
 * Registers a shared serializer for the model class with FbSerializerProvider at class load.
 * serialize writes null, or an object whose single key "sticker_store" carries stickerStore.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel.class, new FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a bare JSON null and nothing else is done.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before the object is opened and before writeField is given the
        // same provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the deserializer's map entry; a model is written as {"sticker_store":
        // ...}.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_store", model.stickerStore);
        generator.writeEndObject();
    }
}
