/*
 * Writes an address model as JSON null, or as an object with city then country, each passed to
 * AutoGenJsonHelper.writeField. The static block registers an instance with FbSerializerProvider
 * when the class is initialized.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_AddressModelSerializer extends JsonSerializer<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel.class, new ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_AddressModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null address is written as JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys match the deserializer table, so output read back fills city and country.
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        AutoGenJsonHelper.writeField(generator, provider, "country", model.country);
        // Closes the object; an IOException from either writeField skips it.
        generator.writeEndObject();
    }
}
