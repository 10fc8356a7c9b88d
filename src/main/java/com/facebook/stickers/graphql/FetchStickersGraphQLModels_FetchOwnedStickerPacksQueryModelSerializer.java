/*
 * Writes the owned sticker packs query model as JSON: null as JSON null, otherwise an object with
 * one sticker_store entry. The entry's value is passed to AutoGenJsonHelper with the caller's
 * generator and provider. The static block registers this writer for the model type.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel.class, new FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes a single null token and skips the provider preparation and the
        // braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The sticker_store string is the key the deserializer's jsonFieldMap reads, so the two
        // must stay identical.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_store", model.stickerStore);
        generator.writeEndObject();
    }
}
