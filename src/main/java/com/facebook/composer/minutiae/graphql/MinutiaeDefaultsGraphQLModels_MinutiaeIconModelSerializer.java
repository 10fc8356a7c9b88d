/*
 * Turns one icon model into a JSON object holding its id, image_large and all_terms fields, or
 * into a JSON null when handed no model. The static block registers an instance with
 * FbSerializerProvider as soon as the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeIconModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeIconModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeIconModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a bare JSON null and nothing else is written, so the start and end
        // object calls never run unpaired.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this order, so the output reads id, then image_large, then
        // all_terms.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "image_large", model.imageLarge);
        AutoGenJsonHelper.writeField(generator, provider, "all_terms", model.allTerms);
        generator.writeEndObject();
    }
}
