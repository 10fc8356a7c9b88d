/*
 * Writes the nearby-city query result as a one-key JSON object under closest_city, the same key
 * its deserializer reads. It registers itself as the writer for the type on class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$FBCheckinNearbyCityQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_FBCheckinNearbyCityQueryModelSerializer extends JsonSerializer<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel.class, new PlacesGraphQLModels_FBCheckinNearbyCityQueryModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input yields JSON null and returns before the provider is prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested city value goes through the shared helper, which is handed the provider
        // prepared above.
        AutoGenJsonHelper.writeField(generator, provider, "closest_city", model.closestCity);
        generator.writeEndObject();
    }
}
