/*
 * Serializes a FriendsWhoVisitedModel as an object holding its nodes under the key "nodes". The
 * instance is registered with FbSerializerProvider when this class is initialized.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel.class, new PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null instead of an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once per call, before the object is started.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nodes value is handed to writeField with the same provider, so the helper decides
        // how it is written.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
