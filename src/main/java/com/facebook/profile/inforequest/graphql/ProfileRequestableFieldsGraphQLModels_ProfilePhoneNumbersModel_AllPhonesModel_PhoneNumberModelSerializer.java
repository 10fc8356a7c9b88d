/*
 * Writes a phone number as a JSON object with "display_number" and "universal_number", matching
 * its deserializer's keys, and registers itself with FbSerializerProvider when loaded.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelSerializer extends JsonSerializer<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel> {
    static {
        FbSerializerProvider.register(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class, new ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelSerializer());
    }

    @Override
    public final void serialize(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a JSON null, not an object with null fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opens the object that writeEndObject closes, and both fields are written between the two
        // calls.
        generator.writeStartObject();
        // Keys are written in this order. Renaming one here without changing the deserializer's
        // map stops its value from reading back.
        AutoGenJsonHelper.writeField(generator, provider, "display_number", model.displayNumber);
        AutoGenJsonHelper.writeField(generator, provider, "universal_number", model.universalNumber);
        generator.writeEndObject();
    }
}
