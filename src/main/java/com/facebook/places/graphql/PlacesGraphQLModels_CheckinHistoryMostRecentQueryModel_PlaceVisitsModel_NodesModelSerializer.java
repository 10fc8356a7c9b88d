/*
 * Writes one place-visit node as a JSON object holding only its place. It registers itself with
 * the serializer provider when the class loads, and its key matches the one the node deserializer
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
 * Writes a PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModel_NodesModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel.class, new PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null node becomes the JSON literal null, and no object is started.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The place value goes to AutoGenJsonHelper.writeField under the key "place"; changing
        // that key breaks reading it back.
        AutoGenJsonHelper.writeField(generator, provider, "place", model.place);
        generator.writeEndObject();
    }
}
