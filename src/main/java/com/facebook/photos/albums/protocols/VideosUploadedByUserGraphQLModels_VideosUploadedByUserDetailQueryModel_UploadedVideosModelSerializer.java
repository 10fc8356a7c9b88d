/*
 * Writes the model as a JSON object with the keys count, nodes and page_info in that order, or as
 * JSON null when there is no model; it registers itself with the serializer provider when the
 * class loads.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModel_UploadedVideosModelSerializer extends JsonSerializer<VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel> {
    static {
        FbSerializerProvider.register(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel.class, new VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModel_UploadedVideosModelSerializer());
    }

    @Override
    public final void serialize(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first: a null model yields JSON null and skips the object markers.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The three keys match the deserializer's map, page_info included, so the output reads
        // back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
