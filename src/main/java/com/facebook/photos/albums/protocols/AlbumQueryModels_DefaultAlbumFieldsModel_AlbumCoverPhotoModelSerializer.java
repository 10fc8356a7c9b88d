/*
 * Writes AlbumCoverPhotoModel as an object with the single key thumbnail, after registering one
 * instance with FbSerializerProvider at class load.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelSerializer extends JsonSerializer<AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel> {
    static {
        FbSerializerProvider.register(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel.class, new AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelSerializer());
    }

    @Override
    public final void serialize(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null short-circuits to a JSON null, leaving the provider unprepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested thumbnail value is encoded by AutoGenJsonHelper, passing the provider that
        // prepareProvider was called on.
        AutoGenJsonHelper.writeField(generator, provider, "thumbnail", model.thumbnail);
        // Must follow every writeField call so the object is closed in the generator's output.
        generator.writeEndObject();
    }
}
