/*
 * Writes a nodes model as a JSON object with two entries, id and is_messenger_only, or as JSON
 * null when the model is null. Both values go through AutoGenJsonHelper.writeField with the
 * caller's generator and provider. The static block registers this instance for the model type
 * when the class initializes.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModel_NodesModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel.class, new FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModel_OwnedPacksModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early keeps writeStartObject and writeEndObject paired; a null model writes no
        // braces at all.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Keys come out in call order, so output has the form {"id": ..., "is_messenger_only":
        // ...}.
        AutoGenJsonHelper.writeField(generator, provider, "is_messenger_only", model.isMessengerOnly);
        generator.writeEndObject();
    }
}
