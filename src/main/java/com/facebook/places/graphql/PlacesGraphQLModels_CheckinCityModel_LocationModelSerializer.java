/*
 * Writes a city location as a JSON object holding its two coordinates under the keys its
 * deserializer reads. It registers itself with the serializer provider when the class loads.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinCityModel$LocationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinCityModel_LocationModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinCityModel$LocationModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinCityModel$LocationModel.class, new PlacesGraphQLModels_CheckinCityModel_LocationModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinCityModel$LocationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null location is written as JSON null, and no object is opened or closed.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Longitude is written before latitude, the same order as in the deserializer's map block.
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        generator.writeEndObject();
    }
}
