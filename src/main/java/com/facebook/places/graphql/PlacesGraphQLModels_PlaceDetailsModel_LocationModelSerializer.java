/*
 * Writes a LocationModel as a JSON object of latitude then longitude, using the keys its
 * deserializer reads. The instance is registered with FbSerializerProvider when this class is
 * initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel$LocationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_LocationModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel$LocationModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel$LocationModel.class, new PlacesGraphQLModels_PlaceDetailsModel_LocationModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel$LocationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, and serialize returns early.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // This is prepared once, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The output takes the form {"latitude": ..., "longitude": ...}, and each value is passed
        // unchanged to writeField.
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        generator.writeEndObject();
    }
}
