/*
 * Writes an event-place model as a JSON object with the keys __type__, location and name, and
 * registers an instance for that model class when this class is initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel.class, new PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes only null, and no object is started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType is written under __type__, the same key the event-place deserializer
        // maps back to that field. location and name follow in that order.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
