/*
 * Writes one model as a four-key JSON object, or as JSON null when there is no model. Its keys
 * match the matching deserializer's fieldMap. A static block registers one instance with
 * FbSerializerProvider under the model class when this class is initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel> {
    static {
        // Runs once per class initialization, not once per serialize call.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class, new FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields null without preparing the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this call order. Nested values such as edges go through the same
        // writeField helper and provider.
        AutoGenJsonHelper.writeField(generator, provider, "style_list", model.styleList);
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "actions", model.actions);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        // All four writes must stay above this close so the output is one balanced object.
        generator.writeEndObject();
    }
}
