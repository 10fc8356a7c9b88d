/*
 * Turns a text-with-entities model into JSON that holds only its text key, and registers itself
 * with FbSerializerProvider when the class loads. A null model is written as JSON null instead of
 * an object, so readers must accept null wherever this model appears.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelSerializer extends JsonSerializer<CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel> {
    static {
        // Runs once, at class load. Until something loads this class, no serializer is registered
        // from here.
        FbSerializerProvider.register(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
