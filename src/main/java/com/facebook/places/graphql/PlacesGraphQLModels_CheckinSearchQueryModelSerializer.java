/*
 * Writes a CheckinSearchQueryModel as a Jackson object with keys tracking, place_results and
 * suggestions, in that order, and registers itself under the model class when loaded. A null model
 * is written as JSON null.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinSearchQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinSearchQueryModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinSearchQueryModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinSearchQueryModel.class, new PlacesGraphQLModels_CheckinSearchQueryModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinSearchQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Handles null before prepareProvider, so nothing but a null token is produced.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key must equal the one in the deserializer's map, for example "place_results" for
        // placeResults, so the written object reads back fully.
        AutoGenJsonHelper.writeField(generator, provider, "tracking", model.tracking);
        AutoGenJsonHelper.writeField(generator, provider, "place_results", model.placeResults);
        AutoGenJsonHelper.writeField(generator, provider, "suggestions", model.suggestions);
        generator.writeEndObject();
    }
}
