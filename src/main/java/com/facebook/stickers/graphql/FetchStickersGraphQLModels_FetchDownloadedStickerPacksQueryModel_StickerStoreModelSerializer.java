/*
 * Registers a shared serializer for the model class with FbSerializerProvider when the class is
 * initialized. Each call writes JSON null, or an object with trayPacks under "tray_packs".
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel.class, new FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Handles null before anything else, so no provider preparation or object brackets happen
        // for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once per non-null model, before the start of the object and the writeField call
        // that shares this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must equal the deserializer's "tray_packs" entry; a model is written as
        // {"tray_packs": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "tray_packs", model.trayPacks);
        generator.writeEndObject();
    }
}
