/*
 * Writes a check-in event as a JSON object with one "node" entry and registers itself with the
 * serializer provider on class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinEventModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinEventModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinEventModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinEventModel.class, new PlacesGraphQLModels_CheckinEventModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinEventModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            // A null event is written as JSON null, and the method returns before any object is
            // opened.
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay "node" to match the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
