/*
 * Writes an UploadedVideosModel as a one-key JSON object, {"count": n}, through an instance
 * registered with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_PageVideoHubQueryModel_UploadedVideosModelSerializer extends JsonSerializer<VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel> {
    static {
        // This registration happens only once, during class initialization of this serializer.
        FbSerializerProvider.register(VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel.class, new VideoHubModels_PageVideoHubQueryModel_UploadedVideosModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces JSON null and returns before prepareProvider or writeStartObject,
        // so no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
