/*
 * Writes a preview template model as a JSON object with template_string and then template_tokens,
 * the keys its deserializer maps, and writes a null model as JSON null. An instance registers with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early keeps writeStartObject and writeEndObject paired: either both run or
        // neither does.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once for each non-null model, before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "template_string", model.templateString);
        AutoGenJsonHelper.writeField(generator, provider, "template_tokens", model.templateTokens);
        generator.writeEndObject();
    }
}
