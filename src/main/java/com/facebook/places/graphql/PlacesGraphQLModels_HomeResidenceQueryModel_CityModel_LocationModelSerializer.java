/*
 * Writes a location model as a JSON object with latitude then longitude, the keys its deserializer
 * maps. It registers itself with the serializer provider on class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_HomeResidenceQueryModel_CityModel_LocationModelSerializer extends JsonSerializer<PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel.class, new PlacesGraphQLModels_HomeResidenceQueryModel_CityModel_LocationModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields JSON null and nothing else, and provider setup is skipped too.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once per call, before any field write that uses it.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        // Ends the object opened above, so the output is one complete JSON object per model.
        generator.writeEndObject();
    }
}
