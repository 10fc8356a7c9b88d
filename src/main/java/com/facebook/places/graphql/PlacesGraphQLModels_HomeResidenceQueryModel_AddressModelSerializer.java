/*
 * Writes an address model as a JSON object holding just street, the key its deserializer reads. It
 * registers itself with the serializer provider at class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_HomeResidenceQueryModel_AddressModelSerializer extends JsonSerializer<PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel.class, new PlacesGraphQLModels_HomeResidenceQueryModel_AddressModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null in, JSON null out, with no braces written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opens the object that writeEndObject closes; both run only for non-null models.
        generator.writeStartObject();
        // prepareProvider runs before this write, so the helper sees the prepared provider.
        AutoGenJsonHelper.writeField(generator, provider, "street", model.street);
        generator.writeEndObject();
    }
}
