/*
 * Writes the viewer privacy options model for Jackson as an object with one key,
 * composer_privacy_options, or as null when no model is given; the instance is registered with
 * FbSerializerProvider once the class is initialized.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelSerializer extends JsonSerializer<FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel> {
    static {
        FbSerializerProvider.register(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel.class, new FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for a real model, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The JSON key differs from the Java field name; FIELD_MAP in the viewer deserializer maps
        // this key back to composerPrivacyOptions.
        AutoGenJsonHelper.writeField(generator, provider, "composer_privacy_options", model.composerPrivacyOptions);
        generator.writeEndObject();
    }
}
