/*
 * Writes a name part model as a JSON object of length, offset and part, using the same keys as its
 * deserializer. The static block registers one shared instance with FbSerializerProvider.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQL2Models$DefaultNamePartFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQL2Models_DefaultNamePartFieldsModelSerializer extends JsonSerializer<CommonGraphQL2Models$DefaultNamePartFieldsModel> {
    static {
        FbSerializerProvider.register(CommonGraphQL2Models$DefaultNamePartFieldsModel.class, new CommonGraphQL2Models_DefaultNamePartFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQL2Models$DefaultNamePartFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a JSON null value instead of an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once, ahead of writing the object and its fields.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "length", model.length);
        AutoGenJsonHelper.writeField(generator, provider, "offset", model.offset);
        // The enum part is passed to writeField like the ints, which decides how it is written.
        AutoGenJsonHelper.writeField(generator, provider, "part", model.part);
        generator.writeEndObject();
    }
}
