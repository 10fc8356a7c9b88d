/*
 * Writes a city model as one JSON object with the keys id, location, name and url, in that fixed
 * order, and passes each value, including the nested location, to AutoGenJsonHelper.writeField.
 * The serializer registers itself with FbSerializerProvider when its class loads.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedAddressModel$CityModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedAddressModel_CityModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedAddressModel$CityModel> {
    static {
        // Registration runs only once, when the class is first initialized.
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedAddressModel$CityModel.class, new SuggestEditsModels_CrowdsourcedAddressModel_CityModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedAddressModel$CityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // setup runs on every call, before the null check, so it runs even when only null is
        // written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // A non-null model always yields exactly four keys between one start token and one end
        // token.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        generator.writeEndObject();
    }
}
