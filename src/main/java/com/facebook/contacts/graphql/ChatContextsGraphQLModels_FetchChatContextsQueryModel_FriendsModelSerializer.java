/*
 * Writes ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel as {"nodes": ...}, the
 * key its deserializer reads back, and registers with FbSerializerProvider when the class
 * initializes.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ChatContextsGraphQLModels_FetchChatContextsQueryModel_FriendsModelSerializer extends JsonSerializer<ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel> {
    static {
        FbSerializerProvider.register(ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel.class, new ChatContextsGraphQLModels_FetchChatContextsQueryModel_FriendsModelSerializer());
    }

    @Override
    public final void serialize(ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null FriendsModel yields JSON null instead of an object with an empty or null "nodes".
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The object's start and end must bracket the field write to keep the generator's nesting
        // balanced.
        generator.writeStartObject();
        // nodes is an ImmutableList of ChatContextForUserModel, and that element type has its own
        // registered serializer in this package.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
