/*
 * Turns an AlbumPermalinkContributorsModel into a JSON object: a static block registers one
 * instance with FbSerializerProvider for the model class, and serialize emits id, __type__, name
 * and profile_picture in that fixed order, handing each value's encoding to AutoGenJsonHelper.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumQueryModels$AlbumPermalinkContributorsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumQueryModels_AlbumPermalinkContributorsModelSerializer extends JsonSerializer<AlbumQueryModels$AlbumPermalinkContributorsModel> {
    static {
        FbSerializerProvider.register(AlbumQueryModels$AlbumPermalinkContributorsModel.class, new AlbumQueryModels_AlbumPermalinkContributorsModelSerializer());
    }

    @Override
    public final void serialize(AlbumQueryModels$AlbumPermalinkContributorsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null and returns before prepareProvider is called, so no
        // object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // The graphqlObjectType field goes out under "__type__", the same key the deserializer
        // binds to it.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        generator.writeEndObject();
    }
}
