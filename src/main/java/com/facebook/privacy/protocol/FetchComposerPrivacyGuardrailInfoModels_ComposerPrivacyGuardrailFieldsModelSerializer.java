/*
 * Turns a guardrail-fields model into a JSON object with four entries, and registers one shared
 * instance with FbSerializerProvider, keyed by the model class, when this class is initialized. A
 * null model is written as JSON null instead of an object.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelSerializer extends JsonSerializer<FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel> {
    static {
        // Registration happens only when this class is initialized, and it always uses this single
        // instance.
        FbSerializerProvider.register(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class, new FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Writing null keeps the output a valid JSON value and skips prepareProvider entirely.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are written in this fixed order, one writeField call per model field, so a new
        // model field needs its own line here.
        AutoGenJsonHelper.writeField(generator, provider, "current_privacy_option", model.currentPrivacyOption);
        AutoGenJsonHelper.writeField(generator, provider, "eligible_for_guardrail", model.eligibleForGuardrail);
        AutoGenJsonHelper.writeField(generator, provider, "suggested_option_timestamp", model.suggestedOptionTimestamp);
        AutoGenJsonHelper.writeField(generator, provider, "suggested_privacy_option", model.suggestedPrivacyOption);
        generator.writeEndObject();
    }
}
