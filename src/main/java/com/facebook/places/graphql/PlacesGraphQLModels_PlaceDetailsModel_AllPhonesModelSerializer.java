/*
 * Writes an AllPhonesModel as a one-key JSON object. FbSerializerProvider receives the instance
 * when this class is initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel.class, new PlacesGraphQLModels_PlaceDetailsModel_AllPhonesModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // This runs once per non-null model, before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output such as {"phone_number": ...} maps back to phoneNumber through the deserializer's
        // table.
        AutoGenJsonHelper.writeField(generator, provider, "phone_number", model.phoneNumber);
        generator.writeEndObject();
    }
}
