/*
 * Registers a shared serializer for the model class with FbSerializerProvider at class load.
 * serialize emits JSON null for a null model, and otherwise an object with pageInfo and then nodes
 * under the snake-case keys the deserializer maps.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel.class, new FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns early after writing null, so neither prepareProvider nor writeStartObject runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before the object is opened and before the two writeField calls.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written before nodes, giving {"page_info": ..., "nodes": ...}; the keys match the
        // deserializer's two map entries.
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
