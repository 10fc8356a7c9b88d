/*
 * Writes the messenger-contacts part of a delta query as a JSON object with one key. It registers
 * itself with FbSerializerProvider when the class loads.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModelSerializer extends JsonSerializer<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel.class, new ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null, and no object or fields are written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes "deltas", the same key the deserializer's map reads, so the output can be parsed
        // back into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "deltas", model.deltas);
        generator.writeEndObject();
    }
}
