/*
 * Writes an icon model as a JSON object whose keys match the deserializer's table, so written
 * output reads back into the same fields. The static block registers one shared instance with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommonGraphQL2Models$DefaultIconFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQL2Models_DefaultIconFieldsModelSerializer extends JsonSerializer<CommonGraphQL2Models$DefaultIconFieldsModel> {
    static {
        FbSerializerProvider.register(CommonGraphQL2Models$DefaultIconFieldsModel.class, new CommonGraphQL2Models_DefaultIconFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQL2Models$DefaultIconFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once, before the object is opened and before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are read directly from the model, so they must stay reachable from this package.
        AutoGenJsonHelper.writeField(generator, provider, "height", model.height);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        AutoGenJsonHelper.writeField(generator, provider, "width", model.width);
        generator.writeEndObject();
    }
}
