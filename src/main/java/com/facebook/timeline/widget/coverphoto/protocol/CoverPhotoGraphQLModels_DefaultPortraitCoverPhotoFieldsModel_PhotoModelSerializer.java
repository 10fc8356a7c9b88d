/*
 * Registered with FbSerializerProvider for the photo model when the class loads. serialize writes
 * JSON null for a null model. Otherwise it writes an object with "id" and then "image_portrait",
 * passing each value to AutoGenJsonHelper.writeField.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelSerializer extends JsonSerializer<CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel> {
    static {
        FbSerializerProvider.register(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class, new CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelSerializer());
    }

    @Override
    public final void serialize(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model ends here, before the provider is prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before any field is written, because writeField below is given the
        // same provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Written under the JSON name "image_portrait", not the Java name imagePortrait, so the
        // deserializer's table reads it back.
        AutoGenJsonHelper.writeField(generator, provider, "image_portrait", model.imagePortrait);
        generator.writeEndObject();
    }
}
