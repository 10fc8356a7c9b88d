/*
 * Registered with FbSerializerProvider for DefaultPortraitCoverPhotoFieldsModel when the class
 * loads. serialize writes JSON null for a null model. Otherwise it writes an object with "photo"
 * first and "focus" second, passing each value to AutoGenJsonHelper.writeField.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelSerializer extends JsonSerializer<CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel> {
    static {
        FbSerializerProvider.register(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class, new CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelSerializer());
    }

    @Override
    public final void serialize(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model returns before prepareProvider is called, so the provider is left
        // untouched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys must stay equal to the deserializer's fieldMap keys, or a written object will
        // not read back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        AutoGenJsonHelper.writeField(generator, provider, "focus", model.focus);
        generator.writeEndObject();
    }
}
