/*
 * Turns a name entry into JSON and registers itself with FbSerializerProvider when the class
 * loads. A null entry is written as JSON null; otherwise one primary_field entry goes inside an
 * object.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$ContactModel$NameEntriesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_ContactModel_NameEntriesModelSerializer extends JsonSerializer<ContactGraphQLModels$ContactModel$NameEntriesModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$ContactModel$NameEntriesModel.class, new ContactGraphQLModels_ContactModel_NameEntriesModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$ContactModel$NameEntriesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early keeps writeStartObject from running on a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The primary field is read directly from the model's field and written as a nested value
        // by writeField.
        AutoGenJsonHelper.writeField(generator, provider, "primary_field", model.primaryField);
        generator.writeEndObject();
    }
}
