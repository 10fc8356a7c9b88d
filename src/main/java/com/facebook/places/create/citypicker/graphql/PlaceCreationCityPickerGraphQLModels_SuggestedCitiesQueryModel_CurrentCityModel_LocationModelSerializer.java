/*
 * Registers a serializer for LocationModel in FbSerializerProvider at class load and writes the
 * model as an object with latitude and longitude, the two keys its deserializer maps.
 */
package com.facebook.places.create.citypicker.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModel_LocationModelSerializer extends JsonSerializer<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel> {
    static {
        FbSerializerProvider.register(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel.class, new PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModel_LocationModelSerializer());
    }

    @Override
    public final void serialize(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        // Only the model itself is checked for null; both coordinates are passed to writeField
        // unconditionally.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Latitude is written before longitude, the same order FetchCityParam and FetchCityMethod
        // use when they join coordinates.
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        generator.writeEndObject();
    }
}
