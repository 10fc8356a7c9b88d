/*
 * Writes a name model as a JSON object with the locale, parts and text keys that its deserializer
 * reads back. The static block registers one shared instance with FbSerializerProvider when the
 * class loads.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQL2Models$DefaultNameFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQL2Models_DefaultNameFieldsModelSerializer extends JsonSerializer<CommonGraphQL2Models$DefaultNameFieldsModel> {
    static {
        FbSerializerProvider.register(CommonGraphQL2Models$DefaultNameFieldsModel.class, new CommonGraphQL2Models_DefaultNameFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQL2Models$DefaultNameFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, and nothing else follows.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before the object starts, so it happens once per model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "locale", model.locale);
        // The parts list is handed to writeField as it stands, and its elements are written by
        // that helper.
        AutoGenJsonHelper.writeField(generator, provider, "parts", model.parts);
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
