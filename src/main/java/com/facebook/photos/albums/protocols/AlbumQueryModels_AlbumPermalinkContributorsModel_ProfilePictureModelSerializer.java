/*
 * Writes ProfilePictureModel as a JSON object after registering one shared instance with
 * FbSerializerProvider when the class loads. serialize opens an object, writes height, uri and
 * width in that order through AutoGenJsonHelper, and closes it.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelSerializer extends JsonSerializer<AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel> {
    static {
        FbSerializerProvider.register(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class, new AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelSerializer());
    }

    @Override
    public final void serialize(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider is called only for non-null models, before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key must match a put in the deserializer's map, otherwise the written value has no
        // entry to bind to when read back.
        AutoGenJsonHelper.writeField(generator, provider, "height", model.height);
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        AutoGenJsonHelper.writeField(generator, provider, "width", model.width);
        generator.writeEndObject();
    }
}
