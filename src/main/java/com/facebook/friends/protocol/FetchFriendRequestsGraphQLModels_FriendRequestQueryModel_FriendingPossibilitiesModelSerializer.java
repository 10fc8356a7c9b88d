/*
 * Writes a FriendingPossitiesModel as one JSON object holding its edges and page info, and
 * registers this serializer with FbSerializerProvider when the class is initialized. A null model
 * is written as a bare null. Each value is handed with the provider to
 * AutoGenJsonHelper.writeField, which writes it under its key.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchFriendRequestsGraphQLModels_FriendRequestQueryModel_FriendingPossibilitiesModelSerializer extends JsonSerializer<FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel> {
    static {
        FbSerializerProvider.register(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel.class, new FetchFriendRequestsGraphQLModels_FriendRequestQueryModel_FriendingPossibilitiesModelSerializer());
    }

    @Override
    public final void serialize(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives a single null token and skips both prepareProvider and the object
        // braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before the object is opened, so both writeField calls below use the prepared
        // provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in call order: a non-null model gives "edges" and then "page_info",
        // matching the keys the deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        // Closes the object that writeStartObject opened; the start and end calls must stay paired
        // around the fields.
        generator.writeEndObject();
    }
}
