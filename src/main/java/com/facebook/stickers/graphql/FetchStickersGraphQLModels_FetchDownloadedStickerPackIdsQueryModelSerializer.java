/*
 * Registers an instance with FbSerializerProvider on class load; serialize writes JSON null for a
 * null model and otherwise an object with a single sticker_store key, the name the matching
 * deserializer maps.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel.class, new FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives the JSON literal null, and provider preparation is skipped.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay "sticker_store" for the output to be read back into stickerStore.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_store", model.stickerStore);
        generator.writeEndObject();
    }
}
