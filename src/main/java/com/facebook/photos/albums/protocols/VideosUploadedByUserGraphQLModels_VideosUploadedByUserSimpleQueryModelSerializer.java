/*
 * Writes the simple model as a JSON object with the keys __type__, id and uploaded_videos,
 * matching its deserializer, or as JSON null for a null model; it registers itself with the
 * serializer provider when the class loads.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModelSerializer extends JsonSerializer<VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel> {
    static {
        FbSerializerProvider.register(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel.class, new VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModelSerializer());
    }

    @Override
    public final void serialize(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Reached only for non-null models, and always before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys and their order match the detail model's serializer; a key changed here must
        // also change in the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "uploaded_videos", model.uploadedVideos);
        // Closes the object opened above, so every non-null call writes one balanced object.
        generator.writeEndObject();
    }
}
