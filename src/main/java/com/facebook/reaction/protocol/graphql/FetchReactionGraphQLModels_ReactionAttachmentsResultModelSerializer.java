/*
 * Writes a ReactionAttachmentsResultModel as a JSON object with one key, "reaction_attachments",
 * and registers an instance with FbSerializerProvider when this class is first initialized.
 * serialize hands off to serializeModel, which checks the provider, handles a null model and
 * otherwise wraps serializeFields between the object's start and end tokens.
 */
package com.facebook.reaction.protocol.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchReactionGraphQLModels_ReactionAttachmentsResultModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionAttachmentsResultModel> {
    static {
        // Runs once, when this class is initialized.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModelSerializer());
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void serialize(FetchReactionGraphQLModels$ReactionAttachmentsResultModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(model, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Called before the null check, so the provider is checked even when only a null is
        // written.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model is written as a JSON null and nothing else, so serializeFields
        // only ever reads fields of a non-null model.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        // The start and end tokens must bracket the fields; a field written outside them would not
        // form a valid JSON object.
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchReactionGraphQLModels$ReactionAttachmentsResultModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The nested value goes through writeObjectField with the serializer provider passed
        // along.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "reaction_attachments", model.reactionAttachments);
    }
}
