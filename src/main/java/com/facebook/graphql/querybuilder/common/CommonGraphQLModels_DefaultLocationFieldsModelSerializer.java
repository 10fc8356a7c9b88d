/*
 * Writes a location model as JSON: a null model becomes a JSON null, and any other becomes an
 * object with a latitude entry followed by a longitude entry. The static block runs once, when the
 * class is first initialized, and registers one shared instance of this serializer with
 * FbSerializerProvider for the model class; after that, each write goes through serialize.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQLModels$DefaultLocationFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQLModels_DefaultLocationFieldsModelSerializer extends JsonSerializer<CommonGraphQLModels$DefaultLocationFieldsModel> {
    static {
        FbSerializerProvider.register(CommonGraphQLModels$DefaultLocationFieldsModel.class, new CommonGraphQLModels_DefaultLocationFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQLModels$DefaultLocationFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns early, so no object is opened for a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        generator.writeEndObject();
    }
}
