/*
 * Writes an icon model to JSON as an object with name, uri, width and height, in that order, after
 * registering itself with the serializer provider on class load. A null model is written as JSON
 * null rather than an empty object.
 */
package com.facebook.graphql.querybuilder.convertible;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ConvertibleGraphQLModels$ConvertibleIconFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ConvertibleGraphQLModels_ConvertibleIconFieldsModelSerializer extends JsonSerializer<ConvertibleGraphQLModels$ConvertibleIconFieldsModel> {
    static {
        FbSerializerProvider.register(ConvertibleGraphQLModels$ConvertibleIconFieldsModel.class, new ConvertibleGraphQLModels_ConvertibleIconFieldsModelSerializer());
    }

    @Override
    public final void serialize(ConvertibleGraphQLModels$ConvertibleIconFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check must come first, since the field reads below dereference the model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Readies the provider before any field is written; every field write below uses it.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        AutoGenJsonHelper.writeField(generator, provider, "width", model.width);
        AutoGenJsonHelper.writeField(generator, provider, "height", model.height);
        generator.writeEndObject();
    }
}
