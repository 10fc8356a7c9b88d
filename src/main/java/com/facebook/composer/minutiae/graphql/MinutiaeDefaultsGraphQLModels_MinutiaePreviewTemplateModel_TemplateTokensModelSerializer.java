/*
 * Serializes a template token model to a JSON object with token_position and token_type, the same
 * keys its deserializer maps, and writes a null model as JSON null. The static block registers an
 * instance with FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModel_TemplateTokensModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModel_TemplateTokensModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Nothing else is written for a null model, not even an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order of these calls fixes the key order in the output: token_position always comes
        // before token_type.
        AutoGenJsonHelper.writeField(generator, provider, "token_position", model.tokenPosition);
        AutoGenJsonHelper.writeField(generator, provider, "token_type", model.tokenType);
        generator.writeEndObject();
    }
}
