/*
 * Writes a sticker-tag node as a JSON object with the six keys id, name, color_code, is_featured,
 * order and thumbnail_image, or as JSON null when there is no model. An instance is registered
 * with FbSerializerProvider for NodesModel on class load.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class, new FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end calls must stay paired around every writeField call in between.
        generator.writeStartObject();
        // Keys appear in this fixed order and match the deserializer's table, so thumbnailImage,
        // for example, is written as "thumbnail_image" and read back into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "color_code", model.colorCode);
        AutoGenJsonHelper.writeField(generator, provider, "is_featured", model.isFeatured);
        AutoGenJsonHelper.writeField(generator, provider, "order", model.order);
        AutoGenJsonHelper.writeField(generator, provider, "thumbnail_image", model.thumbnailImage);
        generator.writeEndObject();
    }
}
