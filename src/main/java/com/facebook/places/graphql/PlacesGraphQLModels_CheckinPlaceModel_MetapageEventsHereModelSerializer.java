/*
 * Writes a metapage-events model as a JSON object with the one key edges, and registers an
 * instance for that model class during class initialization.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_MetapageEventsHereModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel.class, new PlacesGraphQLModels_CheckinPlaceModel_MetapageEventsHereModelSerializer());
    }

    /**
     * The method is final, so subclasses cannot change the written shape.
     */
    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input writes null and returns before prepareProvider runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // edges is passed to writeField as the model holds it. This serializer does not walk its
        // contents itself.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
