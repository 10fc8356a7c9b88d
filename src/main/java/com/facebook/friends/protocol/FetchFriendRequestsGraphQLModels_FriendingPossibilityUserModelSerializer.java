/*
 * Writes a FriendingPossibilityUserModel as one JSON object through Jackson and registers itself
 * with FbSerializerProvider when the class is loaded. A null model becomes a bare null. Otherwise
 * six values are written in a fixed order under the keys the deserializer maps, and nested values
 * such as the profile picture and mutual friends are handed, along with the provider, to
 * AutoGenJsonHelper.writeField.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelSerializer extends JsonSerializer<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel> {
    static {
        FbSerializerProvider.register(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class, new FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelSerializer());
    }

    @Override
    public final void serialize(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null writes a single null token and returns before any object or provider setup.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before the object is opened, so all six writeField calls get the prepared provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output key order follows these calls: id, name, friendship_status, profile_picture,
        // mutual_friends, timeline_context_items.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "friendship_status", model.friendshipStatus);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "mutual_friends", model.mutualFriends);
        AutoGenJsonHelper.writeField(generator, provider, "timeline_context_items", model.timelineContextItems);
        generator.writeEndObject();
    }
}
