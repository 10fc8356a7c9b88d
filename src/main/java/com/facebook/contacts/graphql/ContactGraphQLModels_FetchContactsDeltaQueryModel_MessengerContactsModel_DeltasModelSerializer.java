/*
 * Writes a deltas page as a JSON object with "nodes" and "page_info" keys. It registers itself
 * with FbSerializerProvider when the class loads.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModelSerializer extends JsonSerializer<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel.class, new ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null page is written as JSON null instead of an object with empty fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this order, nodes then page_info. They must match the deserializer's
        // map keys, including the snake case "page_info" for pageInfo.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
