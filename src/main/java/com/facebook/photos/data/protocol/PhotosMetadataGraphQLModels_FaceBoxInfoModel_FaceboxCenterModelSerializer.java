/*
 * Writes a FaceboxCenterModel as an object holding x then y, under the keys its deserializer maps,
 * and registers itself with FbSerializerProvider at class load.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxCenterModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel.class, new PhotosMetadataGraphQLModels_FaceBoxInfoModel_FaceboxCenterModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Writes JSON null for a null model and returns before prepareProvider or any object
        // markers.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Reads x and y straight from the model's fields, not through getters, so those fields
        // must stay visible to this package.
        AutoGenJsonHelper.writeField(generator, provider, "x", model.x);
        AutoGenJsonHelper.writeField(generator, provider, "y", model.y);
        generator.writeEndObject();
    }
}
