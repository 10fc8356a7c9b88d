/*
 * Writes the simple upload model as a JSON object with the keys count and nodes, or as JSON null
 * if there is no model, and registers itself with the serializer provider when the class loads.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelSerializer extends JsonSerializer<VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel> {
    static {
        FbSerializerProvider.register(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel.class, new VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelSerializer());
    }

    @Override
    public final void serialize(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives a bare JSON null and returns before prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once per non-null call, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Only count and nodes are written, with no page_info, matching the two keys the
        // deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
