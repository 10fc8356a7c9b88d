/*
 * Writes a SimpleAlbumFieldsModel as one JSON object of ten keys and registers itself with
 * FbSerializerProvider when the class loads. A null model becomes JSON null. Otherwise each field
 * goes through AutoGenJsonHelper.writeField under its snake_case key, using the same generator and
 * provider throughout.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$SimpleAlbumFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModelSerializer extends JsonSerializer<AlbumListQueryModels$SimpleAlbumFieldsModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$SimpleAlbumFieldsModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$SimpleAlbumFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null short-circuits to a JSON null, so no object braces are written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This order, owner first and title last, fixes the key order in the output; the
        // deserializer's map lookup does not depend on that order.
        AutoGenJsonHelper.writeField(generator, provider, "owner", model.owner);
        AutoGenJsonHelper.writeField(generator, provider, "can_upload", model.canUpload);
        AutoGenJsonHelper.writeField(generator, provider, "created_time", model.createdTime);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "album_type", model.albumType);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_delete", model.canViewerDelete);
        AutoGenJsonHelper.writeField(generator, provider, "can_edit_caption", model.canEditCaption);
        // Nested models such as album_cover_photo and privacy_scope are passed whole to writeField
        // with the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "album_cover_photo", model.albumCoverPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_scope", model.privacyScope);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        generator.writeEndObject();
    }
}
