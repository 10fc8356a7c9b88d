/*
 * Writes the sticker tags query model as JSON: null as JSON null, otherwise an object with one
 * sticker_store entry taken from model.stickerStore. The static block registers this writer for
 * the model type.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStickerTagsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStickerTagsQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStickerTagsQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStickerTagsQueryModel.class, new FetchStickersGraphQLModels_FetchStickerTagsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStickerTagsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes only a null token; nothing else is emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "sticker_store", model.stickerStore);
        generator.writeEndObject();
    }
}
