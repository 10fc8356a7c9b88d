/*
 * Writes an address model as a JSON object with the keys city, full_address and street, and
 * registers an instance for the address model class when this class is initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel$AddressModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_AddressModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel$AddressModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel$AddressModel.class, new PlacesGraphQLModels_CheckinPlaceModel_AddressModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel$AddressModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a JSON null token instead of an object, and prepareProvider is never
        // called for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Keys come out in a fixed order, city first. The Java field fullAddress is written under
        // full_address.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        AutoGenJsonHelper.writeField(generator, provider, "full_address", model.fullAddress);
        AutoGenJsonHelper.writeField(generator, provider, "street", model.street);
        generator.writeEndObject();
    }
}
