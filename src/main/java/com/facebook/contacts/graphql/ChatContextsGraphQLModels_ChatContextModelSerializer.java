/*
 * Writes ChatContextsGraphQLModels$ChatContextModel as a JSON object with "context_status" then
 * "context_type", and registers one instance with FbSerializerProvider against the model class at
 * class initialization.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ChatContextsGraphQLModels$ChatContextModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ChatContextsGraphQLModels_ChatContextModelSerializer extends JsonSerializer<ChatContextsGraphQLModels$ChatContextModel> {
    static {
        FbSerializerProvider.register(ChatContextsGraphQLModels$ChatContextModel.class, new ChatContextsGraphQLModels_ChatContextModelSerializer());
    }

    @Override
    public final void serialize(ChatContextsGraphQLModels$ChatContextModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null token, and the method returns before prepareProvider
        // runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These key names must match the deserializer's keys, or written JSON will not read back
        // into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "context_status", model.contextStatus);
        AutoGenJsonHelper.writeField(generator, provider, "context_type", model.contextType);
        generator.writeEndObject();
    }
}
