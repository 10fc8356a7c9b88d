/*
 * Writes an album cover photo model as JSON and registers with FbSerializerProvider when the class
 * loads. A null model becomes JSON null. Otherwise the provider is prepared and an object holding
 * only the thumbnail is written.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModel_AlbumCoverPhotoModelSerializer extends JsonSerializer<AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModel_AlbumCoverPhotoModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives JSON null, and the provider stays unprepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // A single field, so the output is {"thumbnail": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "thumbnail", model.thumbnail);
        generator.writeEndObject();
    }
}
