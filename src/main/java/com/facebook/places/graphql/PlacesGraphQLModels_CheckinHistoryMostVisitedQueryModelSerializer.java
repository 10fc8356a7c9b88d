/*
 * Writes the most-visited check-in history model as a JSON object under the two keys its
 * deserializer maps. It registers itself with the serializer provider when the class loads.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class, new PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null model is written as JSON null, and the method returns at once.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes "__type__" before "most_visited_places"; each key must match the deserializer's
        // map for the output to read back.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "most_visited_places", model.mostVisitedPlaces);
        generator.writeEndObject();
    }
}
