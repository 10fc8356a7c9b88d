/*
 * Writes the place-visits model as a JSON object with one "nodes" entry, the key its deserializer
 * reads. It registers itself with the serializer provider when the class loads.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel.class, new PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null model is written as JSON null, and no object is opened.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Passes the whole nodes value to AutoGenJsonHelper, which writes it under the "nodes"
        // key.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
