/*
 * Writes the NodeModel as JSON: a null model gives null, and any other gives an object holding
 * __type__ and story. The static block registers one instance with FbSerializerProvider when this
 * class initializes, and serialize does the rest in one pass.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early keeps the start and end markers paired, so a null model yields just null
        // and never a half-open object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Both keys match the deserializer's map, with __type__ for graphqlObjectType and story
        // for story, so a written node reads back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "story", model.story);
        generator.writeEndObject();
    }
}
