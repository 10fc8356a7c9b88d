/*
 * Writes ChatContextsGraphQLModels$FetchChatContextsQueryModel as a JSON object holding "friends"
 * and "__type__", and registers itself with FbSerializerProvider when the class initializes.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ChatContextsGraphQLModels$FetchChatContextsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ChatContextsGraphQLModels_FetchChatContextsQueryModelSerializer extends JsonSerializer<ChatContextsGraphQLModels$FetchChatContextsQueryModel> {
    static {
        FbSerializerProvider.register(ChatContextsGraphQLModels$FetchChatContextsQueryModel.class, new ChatContextsGraphQLModels_FetchChatContextsQueryModelSerializer());
    }

    @Override
    public final void serialize(ChatContextsGraphQLModels$FetchChatContextsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives JSON null; otherwise one object is opened and closed around the two
        // fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider runs once for each non-null model, before the object starts.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "friends", model.friends);
        // graphqlObjectType goes out under "__type__", the same key the deserializer maps back to
        // this field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        generator.writeEndObject();
    }
}
