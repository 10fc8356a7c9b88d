/*
 * Writes a PhoneNumberModel as a JSON object with the single key "display_number". A serializer
 * instance is registered with FbSerializerProvider when this class is initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModel_PhoneNumberModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel.class, new PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModel_PhoneNumberModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // For a null model only JSON null is written, and serialize returns before touching the
        // provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the deserializer's table, so {"display_number": ...} reads back into
        // displayNumber.
        AutoGenJsonHelper.writeField(generator, provider, "display_number", model.displayNumber);
        // Closes the object opened above. Every non-null path writes both the start and the end
        // marker.
        generator.writeEndObject();
    }
}
