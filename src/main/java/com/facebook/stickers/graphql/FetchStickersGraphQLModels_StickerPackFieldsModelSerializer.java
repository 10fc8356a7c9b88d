/*
 * Turns a sticker pack model into a JSON object with one key per model field. Loading the class
 * runs the static block, which registers one shared instance with FbSerializerProvider, so the
 * provider can only pick this serializer once the class is initialized. Each serialize call writes
 * null for a null model. Otherwise it prepares the provider, opens the object, writes seventeen
 * fields in a fixed order and closes it.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$StickerPackFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_StickerPackFieldsModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$StickerPackFieldsModel> {
    static {
        // One instance serves every model, so serialize keeps no per-call state in fields and must
        // not start to.
        FbSerializerProvider.register(FetchStickersGraphQLModels$StickerPackFieldsModel.class, new FetchStickersGraphQLModels_StickerPackFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$StickerPackFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null value rather than an empty object, and nothing else is
        // written for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys go out in the order of these calls, so the object always starts with "artist" and
        // ends with "updated_time". A new field needs its own line here.
        AutoGenJsonHelper.writeField(generator, provider, "artist", model.artist);
        AutoGenJsonHelper.writeField(generator, provider, "can_download", model.canDownload);
        AutoGenJsonHelper.writeField(generator, provider, "copyrights", model.copyrights);
        AutoGenJsonHelper.writeField(generator, provider, "description", model.description);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "in_sticker_tray", model.inStickerTray);
        AutoGenJsonHelper.writeField(generator, provider, "is_auto_downloadable", model.isAutoDownloadable);
        AutoGenJsonHelper.writeField(generator, provider, "is_featured", model.isFeatured);
        AutoGenJsonHelper.writeField(generator, provider, "is_messenger_only", model.isMessengerOnly);
        AutoGenJsonHelper.writeField(generator, provider, "is_promoted", model.isPromoted);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "preview_image", model.previewImage);
        AutoGenJsonHelper.writeField(generator, provider, "price", model.price);
        AutoGenJsonHelper.writeField(generator, provider, "stickers", model.stickers);
        AutoGenJsonHelper.writeField(generator, provider, "thumbnail_image", model.thumbnailImage);
        AutoGenJsonHelper.writeField(generator, provider, "tray_button", model.trayButton);
        AutoGenJsonHelper.writeField(generator, provider, "updated_time", model.updatedTime);
        // Closes the object opened above; leaving this out would keep the generator inside this
        // object for whatever the caller writes next.
        generator.writeEndObject();
    }
}
