/*
 * Writes a city model as a JSON object of id, name and location, using the keys its deserializer
 * maps. It registers itself as the type's serializer when the class loads.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$HomeResidenceQueryModel$CityModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_HomeResidenceQueryModel_CityModelSerializer extends JsonSerializer<PlacesGraphQLModels$HomeResidenceQueryModel$CityModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel.class, new PlacesGraphQLModels_HomeResidenceQueryModel_CityModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null city becomes JSON null with no fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // The nested location is passed to the shared helper along with the provider prepared
        // above.
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        // Closes the object opened above; every field write falls between the two.
        generator.writeEndObject();
    }
}
