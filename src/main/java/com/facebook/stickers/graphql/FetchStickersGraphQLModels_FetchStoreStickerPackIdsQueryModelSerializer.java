/*
 * Writes a FetchStoreStickerPackIdsQueryModel as a one-key JSON object under "sticker_store", or
 * as JSON null for a null model. An instance is registered with FbSerializerProvider for that
 * class on load.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel.class, new FetchStickersGraphQLModels_FetchStoreStickerPackIdsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The stickerStore value is passed to AutoGenJsonHelper.writeField with the same generator
        // and provider, between the opening and closing braces. It goes under the key the
        // deserializer maps back to stickerStore.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_store", model.stickerStore);
        generator.writeEndObject();
    }
}
