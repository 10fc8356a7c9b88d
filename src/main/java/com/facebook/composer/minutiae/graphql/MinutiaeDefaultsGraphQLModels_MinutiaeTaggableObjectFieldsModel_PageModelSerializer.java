/*
 * Writes a page model as a two-key JSON object, is_verified then name, or as JSON null when there
 * is no model. A shared instance is registered with FbSerializerProvider once this class is
 * initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input is written as a JSON null value, so callers may pass an absent page without
        // checking it first.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end object calls bracket the field writes; an IOException from a
        // writeField leaves the object open on the generator.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "is_verified", model.isVerified);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
