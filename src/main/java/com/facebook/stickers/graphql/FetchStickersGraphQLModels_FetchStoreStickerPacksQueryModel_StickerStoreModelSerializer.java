/*
 * Writes the store model as a JSON object whose only key is available_packs, taken from the
 * model's availablePacks field. The class registers itself with FbSerializerProvider for that
 * model type when it loads. The key is spelled as the paired deserializer expects, so the output
 * can be read back.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel.class, new FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null, and no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This is the only key written, so a new model field needs both a writeField call here and
        // a map entry in the deserializer.
        AutoGenJsonHelper.writeField(generator, provider, "available_packs", model.availablePacks);
        generator.writeEndObject();
    }
}
