/*
 * Writes a check-in city as one JSON object and registers an instance with the serializer provider
 * when the class loads. It uses the same three keys the matching deserializer maps, so the output
 * reads back into the same fields.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinCityModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinCityModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinCityModel> {
    static {
        // Runs once, when this class is first initialized.
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinCityModel.class, new PlacesGraphQLModels_CheckinCityModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinCityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null model becomes the JSON literal null, and no object is opened.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in a fixed order: "__type__", then "name", then "location".
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        generator.writeEndObject();
    }
}
