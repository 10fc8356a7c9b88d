/*
 * Writes the guardrail-info model as an object with one entry, audience_info, handing the nested
 * value to AutoGenJsonHelper.writeField. It registers a shared instance with FbSerializerProvider
 * when the class is initialized.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModelSerializer extends JsonSerializer<FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel> {
    static {
        FbSerializerProvider.register(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel.class, new FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null and never reaches prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key is the one the deserializer maps to audienceInfo, so a written object reads
        // back into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "audience_info", model.audienceInfo);
        generator.writeEndObject();
    }
}
