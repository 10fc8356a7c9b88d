/*
 * Writes the hscroll EdgesModel as a single-key object, {"node": ...}, or as JSON null for a null
 * model. The static block registers one instance with FbSerializerProvider when the class
 * initializes. serialize then prepares the provider, opens the object, writes node and closes it.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class, new FetchReactionGraphQLModels_ReactionHscrollAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionHscrollAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before the object opens and only for non-null input, the same order the other
        // serializers here use.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The node key matches the deserializer's mapping to the node field.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
