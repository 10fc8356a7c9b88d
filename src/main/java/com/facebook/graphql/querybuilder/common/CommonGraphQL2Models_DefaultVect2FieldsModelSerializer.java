/*
 * Writes a two-component vector model as a JSON object with x and then y, the same keys its
 * deserializer maps, and registers with FbSerializerProvider when the class loads. A null model
 * becomes JSON null, not an object.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQL2Models$DefaultVect2FieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQL2Models_DefaultVect2FieldsModelSerializer extends JsonSerializer<CommonGraphQL2Models$DefaultVect2FieldsModel> {
    static {
        FbSerializerProvider.register(CommonGraphQL2Models$DefaultVect2FieldsModel.class, new CommonGraphQL2Models_DefaultVect2FieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQL2Models$DefaultVect2FieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns after writing null, so neither brace is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before any output for a non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "x", model.x);
        AutoGenJsonHelper.writeField(generator, provider, "y", model.y);
        generator.writeEndObject();
    }
}
