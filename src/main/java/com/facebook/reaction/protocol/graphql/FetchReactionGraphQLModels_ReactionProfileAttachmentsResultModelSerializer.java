/*
 * Writes ReactionProfileAttachmentsResultModel as {"reaction_attachments": ...}, or as null for a
 * null model. The static block registers one instance with FbSerializerProvider when the class
 * initializes.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel.class, new FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes null and returns before prepareProvider, so no object markers are
        // written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key mirrors the deserializer entry for reactionAttachments, so renaming it on one
        // side only breaks reading the JSON back.
        AutoGenJsonHelper.writeField(generator, provider, "reaction_attachments", model.reactionAttachments);
        generator.writeEndObject();
    }
}
