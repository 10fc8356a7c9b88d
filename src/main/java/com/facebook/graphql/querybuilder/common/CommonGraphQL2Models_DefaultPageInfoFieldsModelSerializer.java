/*
 * Writes a page info model as a JSON object under the snake_case keys that its deserializer reads
 * back into the camelCase fields. The static block registers one shared instance with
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
 * Writes a CommonGraphQL2Models$DefaultPageInfoFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommonGraphQL2Models_DefaultPageInfoFieldsModelSerializer extends JsonSerializer<CommonGraphQL2Models$DefaultPageInfoFieldsModel> {
    static {
        FbSerializerProvider.register(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class, new CommonGraphQL2Models_DefaultPageInfoFieldsModelSerializer());
    }

    @Override
    public final void serialize(CommonGraphQL2Models$DefaultPageInfoFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys must stay identical to the deserializer's table, for example "start_cursor" for
        // startCursor, or the written JSON would not read back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "start_cursor", model.startCursor);
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        AutoGenJsonHelper.writeField(generator, provider, "has_previous_page", model.hasPreviousPage);
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}
