/*
 * Turns an AddContactModel into JSON; loading the class registers an instance with
 * FbSerializerProvider. A null model becomes JSON null, otherwise an object with one contact
 * entry.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$AddContactModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_AddContactModelSerializer extends JsonSerializer<ContactGraphQLModels$AddContactModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$AddContactModel.class, new ContactGraphQLModels_AddContactModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$AddContactModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before the object is opened, as in every serializer here.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Reads the field directly, not through a getter; writeField handles the nested contact
        // model.
        AutoGenJsonHelper.writeField(generator, provider, "contact", model.contact);
        generator.writeEndObject();
    }
}
