/*
 * Writes a NodesModel as a JSON object with the keys "id", "name" and "profile_picture", which
 * match the deserializer's table. A serializer instance is registered with FbSerializerProvider on
 * class initialization.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class, new PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, and no fields are written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are written in this fixed order, giving {"id": ..., "name": ...,
        // "profile_picture": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // The Java field profilePicture goes out under the snake-case key that the deserializer
        // maps back to it.
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        generator.writeEndObject();
    }
}
