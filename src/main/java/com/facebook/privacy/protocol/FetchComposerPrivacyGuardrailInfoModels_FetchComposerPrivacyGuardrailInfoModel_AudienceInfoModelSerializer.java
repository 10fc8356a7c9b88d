/*
 * Writes the audience-info model as an object holding only composer_privacy_guardrail_info,
 * handing the nested value to AutoGenJsonHelper.writeField. It registers a shared instance with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelSerializer extends JsonSerializer<FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel> {
    static {
        FbSerializerProvider.register(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel.class, new FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input becomes JSON null, and since no object is opened, nothing needs closing.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key is the one the matching deserializer maps to composerPrivacyGuardrailInfo, so
        // output that is read back lands in the same field.
        AutoGenJsonHelper.writeField(generator, provider, "composer_privacy_guardrail_info", model.composerPrivacyGuardrailInfo);
        generator.writeEndObject();
    }
}
