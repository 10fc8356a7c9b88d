/*
 * Writes a story privacy options model as an object whose only key is privacy_scope, and registers
 * a shared instance with FbSerializerProvider when the class is initialized.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModelSerializer extends JsonSerializer<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel> {
    static {
        FbSerializerProvider.register(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel.class, new FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes JSON null, with no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The scope value is written through AutoGenJsonHelper.writeField under the key that its
        // deserializer maps to privacyScope.
        AutoGenJsonHelper.writeField(generator, provider, "privacy_scope", model.privacyScope);
        generator.writeEndObject();
    }
}
