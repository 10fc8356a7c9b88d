/*
 * Writes a location model as one JSON object holding latitude and then longitude, passing each
 * value to AutoGenJsonHelper.writeField. The serializer registers itself with FbSerializerProvider
 * when its class loads, so the provider can find it by model class.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedAddressModel_CityModel_LocationModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel> {
    static {
        // Registration runs only once, when the class is first initialized.
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel.class, new SuggestEditsModels_CrowdsourcedAddressModel_CityModel_LocationModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // setup runs on every call, before the null check, so it runs even when only null is
        // written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // A non-null model always gives exactly two keys, latitude before longitude, between one
        // start token and one end token.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        generator.writeEndObject();
    }
}
