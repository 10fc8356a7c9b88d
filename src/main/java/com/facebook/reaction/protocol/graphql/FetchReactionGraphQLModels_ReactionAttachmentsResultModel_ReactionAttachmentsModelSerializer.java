/*
 * Writes a ReactionAttachmentsModel as a JSON object whose keys are "edges" then "page_info", and
 * registers an instance with FbSerializerProvider once when this class is initialized. serialize
 * delegates to serializeModel, which checks the provider, writes null for a null model, and
 * otherwise brackets serializeFields with the object's start and end tokens.
 */
package com.facebook.reaction.protocol.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModelSerializer());
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void serialize(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(model, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Comes before the null check, so it runs for null models too.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model is written as JSON null and nothing further is written for it.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // serializeFields writes only key-value pairs and relies on this start token already being
        // open.
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Both values go through writeObjectField with the provider; key order in the output
        // follows these two calls.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "edges", model.edges);
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "page_info", model.pageInfo);
    }
}
