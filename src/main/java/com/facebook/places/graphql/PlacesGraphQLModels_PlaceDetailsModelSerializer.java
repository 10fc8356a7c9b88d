/*
 * Writes a place-details model as one JSON object with the same eleven keys its deserializer maps.
 * Each value is handed to the shared helper in a fixed order. The instance is registered with the
 * serializer provider once, on class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$PlaceDetailsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_PlaceDetailsModelSerializer extends JsonSerializer<PlacesGraphQLModels$PlaceDetailsModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$PlaceDetailsModel.class, new PlacesGraphQLModels_PlaceDetailsModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$PlaceDetailsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null place gives JSON null and no object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every write below must stay between this start and the closing writeEndObject.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "address", model.address);
        AutoGenJsonHelper.writeField(generator, provider, "all_phones", model.allPhones);
        AutoGenJsonHelper.writeField(generator, provider, "category_names", model.categoryNames);
        // __type__ is written from graphqlObjectType here and read back into the same field by the
        // deserializer.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "friends_who_visited", model.friendsWhoVisited);
        AutoGenJsonHelper.writeField(generator, provider, "full_name", model.fullName);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // Keys here and in the deserializer's map must stay in step; a key added in only one place
        // will not round-trip.
        AutoGenJsonHelper.writeField(generator, provider, "websites", model.websites);
        generator.writeEndObject();
    }
}
