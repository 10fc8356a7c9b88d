/*
 * Registers a shared serializer for the model class with FbSerializerProvider when the class is
 * initialized. Each call writes null for a null model, and otherwise writes an object with the
 * nodes field under the key "nodes", the same key the matching deserializer maps.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel.class, new FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first, so a null model never reaches prepareProvider and no object
        // brackets are written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The JSON key and the Java field share the name "nodes"; a model is written as {"nodes":
        // ...}.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // Closes the object opened above; every path that opens one reaches this line unless
        // writeField throws.
        generator.writeEndObject();
    }
}
