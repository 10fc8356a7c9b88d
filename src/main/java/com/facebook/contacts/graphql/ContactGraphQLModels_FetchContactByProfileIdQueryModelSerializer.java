/*
 * Turns a fetch-by-profile-id query model into a JSON object for Jackson. At class load it
 * registers one instance with FbSerializerProvider, so lookups by the model class find it.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$FetchContactByProfileIdQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_FetchContactByProfileIdQueryModelSerializer extends JsonSerializer<ContactGraphQLModels$FetchContactByProfileIdQueryModel> {
    static {
        // The serializer has no fields, so this one registered instance can serve every call.
        FbSerializerProvider.register(ContactGraphQLModels$FetchContactByProfileIdQueryModel.class, new ContactGraphQLModels_FetchContactByProfileIdQueryModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$FetchContactByProfileIdQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, not as an empty object, and the provider is left
        // untouched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, so the output is always {"__type__": ...,
        // "messenger_contact": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "messenger_contact", model.messengerContact);
        generator.writeEndObject();
    }
}
