/*
 * Writes an image model as a JSON object with uri, width and height in that order, matching the
 * keys its deserializer maps, and registers with FbSerializerProvider when the class loads. A null
 * model becomes JSON null.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQLModels$DefaultImageFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQLModels_DefaultImageFieldsModelSerializer extends JsonSerializer<CommonGraphQLModels$DefaultImageFieldsModel> {
    static {
        // Until something loads this class, the provider has no serializer registered from here.
        FbSerializerProvider.register(CommonGraphQLModels$DefaultImageFieldsModel.class, new CommonGraphQLModels_DefaultImageFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQLModels$DefaultImageFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns early, so no object braces are written for null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        AutoGenJsonHelper.writeField(generator, provider, "width", model.width);
        AutoGenJsonHelper.writeField(generator, provider, "height", model.height);
        generator.writeEndObject();
    }
}
