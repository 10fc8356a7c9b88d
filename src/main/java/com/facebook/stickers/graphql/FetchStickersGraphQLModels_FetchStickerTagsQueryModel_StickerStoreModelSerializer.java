/*
 * Writes the sticker tags query's sticker store model as JSON. A null model yields JSON null; any
 * other yields an object with one sticker_tags entry. The static block registers this instance for
 * the model type when the class initializes.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel.class, new FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay the same string as sticker_tags in the deserializer's jsonFieldMap, or
        // a written value will no longer fill stickerTags.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_tags", model.stickerTags);
        generator.writeEndObject();
    }
}
