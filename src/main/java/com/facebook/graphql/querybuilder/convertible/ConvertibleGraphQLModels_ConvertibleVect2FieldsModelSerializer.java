/*
 * Serializes a ConvertibleVect2FieldsModel to JSON. Loading the class registers one shared
 * instance with FbSerializerProvider, and serialize() writes null for a null model or an object
 * with "x" then "y".
 */
package com.facebook.graphql.querybuilder.convertible;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ConvertibleGraphQLModels$ConvertibleVect2FieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ConvertibleGraphQLModels_ConvertibleVect2FieldsModelSerializer extends JsonSerializer<ConvertibleGraphQLModels$ConvertibleVect2FieldsModel> {
    static {
        FbSerializerProvider.register(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class, new ConvertibleGraphQLModels_ConvertibleVect2FieldsModelSerializer());
    }

    @Override
    public final void serialize(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes the JSON literal null, not an object with empty fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Only reached for a non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys follow call order, so the output has the shape {"x": ..., "y": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "x", model.x);
        AutoGenJsonHelper.writeField(generator, provider, "y", model.y);
        generator.writeEndObject();
    }
}
