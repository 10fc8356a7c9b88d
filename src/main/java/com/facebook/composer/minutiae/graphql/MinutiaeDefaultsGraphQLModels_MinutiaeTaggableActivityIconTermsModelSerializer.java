/*
 * Turns an icon-terms model into a JSON object with the single key "all_terms", whose value is
 * written by AutoGenJsonHelper.writeField. The serializer registers itself with
 * FbSerializerProvider when this class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel> {
    static {
        // This runs once, when this class is first initialized, not when the model class loads.
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and the provider is left
        // untouched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "all_terms", model.allTerms);
        generator.writeEndObject();
    }
}
