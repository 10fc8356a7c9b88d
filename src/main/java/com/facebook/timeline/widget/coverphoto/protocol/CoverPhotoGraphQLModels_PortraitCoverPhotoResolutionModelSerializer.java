/*
 * Registered with FbSerializerProvider for PortraitCoverPhotoResolutionModel when the class loads.
 * It writes JSON null for a null model, and otherwise an object holding only "image_portrait",
 * passed to AutoGenJsonHelper.writeField.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelSerializer extends JsonSerializer<CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel> {
    static {
        FbSerializerProvider.register(CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel.class, new CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelSerializer());
    }

    @Override
    public final void serialize(CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns before prepareProvider, so the provider is untouched for a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must equal the deserializer's fieldMap key for the value to read back.
        AutoGenJsonHelper.writeField(generator, provider, "image_portrait", model.imagePortrait);
        generator.writeEndObject();
    }
}
