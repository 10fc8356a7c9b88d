/*
 * Writes a FriendingPossibilityModel as one JSON object through Jackson and registers itself with
 * FbSerializerProvider when the class is loaded. A null model becomes JSON null. Otherwise the
 * five fields are written in a fixed order, each under the same key the deserializer maps, so the
 * output reads back into the same fields.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchFriendRequestsGraphQLModels$FriendingPossibilityModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchFriendRequestsGraphQLModels_FriendingPossibilityModelSerializer extends JsonSerializer<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel> {
    static {
        FbSerializerProvider.register(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class, new FetchFriendRequestsGraphQLModels_FriendingPossibilityModelSerializer());
    }

    @Override
    public final void serialize(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null returns right after the null token, before the provider is prepared or an object is
        // opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Must come before the writeField calls, which all get this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output key order follows these calls: time, tracking, is_seen, node, suggesters.
        AutoGenJsonHelper.writeField(generator, provider, "time", model.time);
        AutoGenJsonHelper.writeField(generator, provider, "tracking", model.tracking);
        // The key is "is_seen" while the Java field is isSeen, matching the deserializer's
        // mapping.
        AutoGenJsonHelper.writeField(generator, provider, "is_seen", model.isSeen);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        AutoGenJsonHelper.writeField(generator, provider, "suggesters", model.suggesters);
        generator.writeEndObject();
    }
}
