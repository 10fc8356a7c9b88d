/*
 * Writes a fetch-by-profile-ids query model as a JSON object and registers itself with
 * FbSerializerProvider at class load. Its keys are the same strings that the matching
 * deserializer's map uses.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$FetchContactsByProfileIdsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_FetchContactsByProfileIdsQueryModelSerializer extends JsonSerializer<ContactGraphQLModels$FetchContactsByProfileIdsQueryModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$FetchContactsByProfileIdsQueryModel.class, new ContactGraphQLModels_FetchContactsByProfileIdsQueryModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$FetchContactsByProfileIdsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, and no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys must match the keys "__type__" and "messenger_contact" in the deserializer's
        // map, or a round trip loses the field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "messenger_contact", model.messengerContact);
        generator.writeEndObject();
    }
}
