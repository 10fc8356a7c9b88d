/*
 * Writes an EdgesModel as a JSON object with "sort_key" then "node", and registers an instance
 * with FbSerializerProvider once at class initialization. serialize delegates to serializeModel,
 * which checks the provider, writes null for a null model, and otherwise writes the start token,
 * the fields from serializeFields and the end token.
 */
package com.facebook.reaction.protocol.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> {
    static {
        // Runs once when this class is initialized, handing the provider an instance built with
        // the implicit no-argument constructor.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer());
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void serialize(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(model, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Runs before the null check, so a null model still triggers the provider check.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model is written as JSON null and nothing more.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // sortKey goes through writeField without the provider, while node goes through
        // writeObjectField with it.
        AutoGenJsonHelper.writeField(jsonGenerator, "sort_key", model.sortKey);
        // Key order in the output follows these two calls: "sort_key" first, then "node".
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "node", model.node);
    }
}
