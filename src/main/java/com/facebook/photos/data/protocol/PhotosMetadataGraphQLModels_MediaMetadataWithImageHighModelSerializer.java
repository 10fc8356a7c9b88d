/*
 * Writes a MediaMetadataWithImageHighModel as a JSON object with "__type__" and "image_high_orig",
 * the keys its deserializer reads, and registers itself with FbSerializerProvider at class load.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaMetadataWithImageHighModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel.class, new PhotosMetadataGraphQLModels_MediaMetadataWithImageHighModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // For null input only a JSON null is written, and the method ends there.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // imageHighOrig goes out under "image_high_orig", matching the deserializer's table so a
        // read-back fills the same field.
        AutoGenJsonHelper.writeField(generator, provider, "image_high_orig", model.imageHighOrig);
        generator.writeEndObject();
    }
}
