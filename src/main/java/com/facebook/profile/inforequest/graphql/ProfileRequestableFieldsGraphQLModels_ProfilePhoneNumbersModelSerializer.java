/*
 * Writes the phone-numbers model as JSON under the same "all_phones" key its deserializer maps,
 * and registers itself with FbSerializerProvider when the class loads.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModelSerializer extends JsonSerializer<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel> {
    static {
        FbSerializerProvider.register(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel.class, new ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModelSerializer());
    }

    @Override
    public final void serialize(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null instead of an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opens the object that writeEndObject closes, and the field is written between the two
        // calls.
        generator.writeStartObject();
        // The key must match the deserializer's fieldMap entry for the value to read back into
        // allPhones.
        AutoGenJsonHelper.writeField(generator, provider, "all_phones", model.allPhones);
        generator.writeEndObject();
    }
}
