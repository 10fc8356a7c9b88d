/*
 * Produces a one-key JSON object, {"text": ...}, from a ChatContextModel$ContextStatusModel; the
 * instance made in the static block is the one FbSerializerProvider holds for that class.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ChatContextsGraphQLModels_ChatContextModel_ContextStatusModelSerializer extends JsonSerializer<ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel> {
    static {
        FbSerializerProvider.register(ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel.class, new ChatContextsGraphQLModels_ChatContextModel_ContextStatusModelSerializer());
    }

    @Override
    public final void serialize(ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // For a null model the output is the JSON literal null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // writeStartObject and writeEndObject must stay paired around the field, or the generator
        // is left inside an open object.
        generator.writeStartObject();
        // The key must stay "text" to match ContextStatusModelDeserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
