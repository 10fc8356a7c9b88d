/*
 * Writes the page info model as JSON: null becomes JSON null, anything else becomes an object with
 * has_next_page then end_cursor. Each value is passed to AutoGenJsonHelper.writeField with the
 * caller's generator and provider. The static block registers this writer for the model type.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModel_PageInfoModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel.class, new FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning before writeStartObject means no unmatched braces are ever left open for a
        // null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written in this order, so output has the form {"has_next_page": ..., "end_cursor": ...};
        // both keys must match the deserializer's map entries.
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        generator.writeEndObject();
    }
}
