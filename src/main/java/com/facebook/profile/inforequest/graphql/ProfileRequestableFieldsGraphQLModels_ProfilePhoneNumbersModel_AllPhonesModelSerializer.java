/*
 * Writes one phone entry as JSON with the keys "phone_number" and "phone_type", the same keys its
 * deserializer maps, and registers itself with FbSerializerProvider at class load.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelSerializer extends JsonSerializer<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> {
    static {
        FbSerializerProvider.register(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class, new ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelSerializer());
    }

    @Override
    public final void serialize(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null entry is written as a JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Writes the opening brace, which writeEndObject below must close after both fields.
        generator.writeStartObject();
        // The order of these calls fixes the key order in the output. Each key must match the
        // deserializer's map for its value to read back.
        AutoGenJsonHelper.writeField(generator, provider, "phone_number", model.phoneNumber);
        AutoGenJsonHelper.writeField(generator, provider, "phone_type", model.phoneType);
        generator.writeEndObject();
    }
}
