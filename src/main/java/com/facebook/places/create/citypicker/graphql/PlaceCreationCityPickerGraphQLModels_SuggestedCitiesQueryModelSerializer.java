/*
 * Registers with FbSerializerProvider on class load and writes the model as one JSON object with
 * __type__ and current_city, the same keys the deserializer maps, so a model written here can be
 * read back through it.
 */
package com.facebook.places.create.citypicker.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelSerializer extends JsonSerializer<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> {
    static {
        FbSerializerProvider.register(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel.class, new PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelSerializer());
    }

    @Override
    public final void serialize(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        // A null model becomes the JSON literal null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Both keys are always written, in this fixed order, and a null field value is passed to
        // writeField unchanged.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "current_city", model.currentCity);
        generator.writeEndObject();
    }
}
