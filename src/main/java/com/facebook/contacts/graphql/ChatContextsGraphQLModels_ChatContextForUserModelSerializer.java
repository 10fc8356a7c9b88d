/*
 * Turns a ChatContextsGraphQLModels$ChatContextForUserModel into a JSON object keyed
 * "chat_context" and "id", the keys its deserializer reads, and registers itself with
 * FbSerializerProvider when the class initializes.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ChatContextsGraphQLModels$ChatContextForUserModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ChatContextsGraphQLModels_ChatContextForUserModelSerializer extends JsonSerializer<ChatContextsGraphQLModels$ChatContextForUserModel> {
    static {
        FbSerializerProvider.register(ChatContextsGraphQLModels$ChatContextForUserModel.class, new ChatContextsGraphQLModels_ChatContextForUserModelSerializer());
    }

    @Override
    public final void serialize(ChatContextsGraphQLModels$ChatContextForUserModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null rather than as an empty object, and prepareProvider
        // is never reached.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order of the writes sets the key order in the output: "chat_context" comes before
        // "id".
        AutoGenJsonHelper.writeField(generator, provider, "chat_context", model.chatContext);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
