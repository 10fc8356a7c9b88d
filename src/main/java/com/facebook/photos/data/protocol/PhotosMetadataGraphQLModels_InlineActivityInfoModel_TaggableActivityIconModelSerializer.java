/*
 * Writes a TaggableActivityIconModel as a JSON object holding only "image", matching the key its
 * deserializer reads, and registers itself with FbSerializerProvider at class load.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel.class, new PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input yields a JSON null and returns before prepareProvider or any object markers
        // run.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested value is handed to AutoGenJsonHelper.writeField as it stands, under the key
        // the deserializer maps to the field image.
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        generator.writeEndObject();
    }
}
