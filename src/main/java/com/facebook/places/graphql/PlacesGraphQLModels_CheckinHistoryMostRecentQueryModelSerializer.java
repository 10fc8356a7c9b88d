/*
 * Writes the most-recent check-in history model as a JSON object under the same two keys its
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
 * Writes a PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class, new PlacesGraphQLModels_CheckinHistoryMostRecentQueryModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null model becomes the JSON literal null, and no fields are written.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes "__type__" and then "place_visits"; renaming either key breaks reading the output
        // back into these fields.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "place_visits", model.placeVisits);
        generator.writeEndObject();
    }
}
