/*
 * Writes the most-visited places model as a JSON object with a single "nodes" entry. It registers
 * itself with the serializer provider when the class loads, and uses the key its deserializer
 * maps.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModel_MostVisitedPlacesModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel.class, new PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModel_MostVisitedPlacesModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null model is written as the JSON literal null, and no object is started.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nodes value is handed to AutoGenJsonHelper.writeField as it is, under "nodes".
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
