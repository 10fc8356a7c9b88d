/*
 * Writes a CurrentCityModel as a JSON object with id, location and name, the keys its deserializer
 * maps. It registers itself with FbSerializerProvider on class load so the provider can find it by
 * model class.
 */
package com.facebook.places.create.citypicker.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModelSerializer extends JsonSerializer<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel> {
    static {
        // Runs once, when the class is first loaded; until then the provider has no serializer for
        // CurrentCityModel from this class.
        FbSerializerProvider.register(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel.class, new PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModelSerializer());
    }

    @Override
    public final void serialize(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Keys are written in the order id, location, name; location is passed to writeField as
        // its nested model object.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
