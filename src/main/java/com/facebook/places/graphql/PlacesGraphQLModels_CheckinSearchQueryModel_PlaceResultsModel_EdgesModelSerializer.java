/*
 * Writes a place-results EdgesModel as a Jackson object with the single key node, and registers
 * itself under the model class at load time. A null model is written as JSON null.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModel_EdgesModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel.class, new PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check precedes provider preparation, so a null model yields a bare null token
        // and not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the deserializer's only entry, so the node value reads back into the
        // same field.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
