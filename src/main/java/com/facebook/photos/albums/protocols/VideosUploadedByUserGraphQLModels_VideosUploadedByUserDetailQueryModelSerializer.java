/*
 * Writes the model as a JSON object with the keys __type__, id and uploaded_videos, the same names
 * its deserializer reads, and registers itself with the serializer provider when the class loads.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModelSerializer extends JsonSerializer<VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel> {
    static {
        FbSerializerProvider.register(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel.class, new VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModelSerializer());
    }

    @Override
    public final void serialize(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for non-null models, and before writeStartObject.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType is written under __type__ and uploadedVideos under uploaded_videos;
        // changing a key here without changing the deserializer stops the output from reading
        // back.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "uploaded_videos", model.uploadedVideos);
        generator.writeEndObject();
    }
}
