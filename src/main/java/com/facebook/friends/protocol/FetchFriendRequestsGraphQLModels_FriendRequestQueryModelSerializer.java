/*
 * Writes a FriendRequestQueryModel as JSON through Jackson and registers itself with
 * FbSerializerProvider when the class is initialized. A null model becomes a bare JSON null.
 * Otherwise one object is written whose single key holds the friending possibilities, passed
 * together with the provider to AutoGenJsonHelper.writeField.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchFriendRequestsGraphQLModels$FriendRequestQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchFriendRequestsGraphQLModels_FriendRequestQueryModelSerializer extends JsonSerializer<FetchFriendRequestsGraphQLModels$FriendRequestQueryModel> {
    static {
        FbSerializerProvider.register(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel.class, new FetchFriendRequestsGraphQLModels_FriendRequestQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns right after the null token, before prepareProvider runs or any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before any field is written, so every writeField call below gets the prepared
        // provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must equal the deserializer's map key, so the written JSON reads back into
        // friendingPossibilities.
        AutoGenJsonHelper.writeField(generator, provider, "friending_possibilities", model.friendingPossibilities);
        generator.writeEndObject();
    }
}
