/*
 * Registers an instance with FbSerializerProvider when the class loads, and writes a model's four
 * fields in a fixed order under the same keys the deserializer maps.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$FaceBoxInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_FaceBoxInfoModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$FaceBoxInfoModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$FaceBoxInfoModel.class, new PhotosMetadataGraphQLModels_FaceBoxInfoModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$FaceBoxInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null instead of an object, and prepareProvider is then
        // skipped.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every field goes inside one object and is read straight from the model rather than
        // through getters; a new model field is written only once a line is added here.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "facebox_center", model.faceboxCenter);
        AutoGenJsonHelper.writeField(generator, provider, "facebox_size", model.faceboxSize);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "tag_suggestions", model.tagSuggestions);
        generator.writeEndObject();
    }
}
