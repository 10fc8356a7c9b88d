/*
 * Serializes a ConvertibleTextWithEntitiesFieldsModel to JSON. Loading the class registers one
 * shared instance with FbSerializerProvider, and serialize() writes null for a null model and
 * otherwise an object whose only key is "text".
 */
package com.facebook.graphql.querybuilder.convertible;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ConvertibleGraphQLModels_ConvertibleTextWithEntitiesFieldsModelSerializer extends JsonSerializer<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel> {
    static {
        FbSerializerProvider.register(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class, new ConvertibleGraphQLModels_ConvertibleTextWithEntitiesFieldsModelSerializer());
    }

    @Override
    public final void serialize(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for a non-null model, once, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The output has the shape {"text": ...}, with the value written by AutoGenJsonHelper
        // using the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
