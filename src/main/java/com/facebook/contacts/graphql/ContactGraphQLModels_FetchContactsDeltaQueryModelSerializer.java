/*
 * Writes a contacts-delta query model as a one-key JSON object, and registers itself with
 * FbSerializerProvider at class load so lookups by the model class find it.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$FetchContactsDeltaQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_FetchContactsDeltaQueryModelSerializer extends JsonSerializer<ContactGraphQLModels$FetchContactsDeltaQueryModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$FetchContactsDeltaQueryModel.class, new ContactGraphQLModels_FetchContactsDeltaQueryModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$FetchContactsDeltaQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the deserializer's "messenger_contacts" entry, so the output reads back
        // into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "messenger_contacts", model.messengerContacts);
        generator.writeEndObject();
    }
}
