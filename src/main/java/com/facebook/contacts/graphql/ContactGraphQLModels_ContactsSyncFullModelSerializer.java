/*
 * Writes a ContactsSyncFullModel as {"nodes": ..., "page_info": ...}, or as JSON null when the
 * model is null, using the keys the matching deserializer reads. The nodes and page-info values
 * are passed to AutoGenJsonHelper.writeField as they are. One instance is registered with
 * FbSerializerProvider at class initialization.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$ContactsSyncFullModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_ContactsSyncFullModelSerializer extends JsonSerializer<ContactGraphQLModels$ContactsSyncFullModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$ContactsSyncFullModel.class, new ContactGraphQLModels_ContactsSyncFullModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$ContactsSyncFullModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields null, not {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // pageInfo is written under the snake_case key "page_info" so that it lines up with the
        // deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
