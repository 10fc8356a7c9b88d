/*
 * Writes one model as a JSON object with five keys in a fixed order, or as JSON null when there is
 * no model. The keys are exactly the ones the matching deserializer maps, so its output can be
 * read back there. A static block registers one instance with FbSerializerProvider when this class
 * is initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a bare null, and prepareProvider is skipped.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in call order. Adding a field here without adding its key to the
        // deserializer's map writes a key that map does not list.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "cache_id", model.cacheId);
        AutoGenJsonHelper.writeField(generator, provider, "creation_time", model.creationTime);
        AutoGenJsonHelper.writeField(generator, provider, "actors", model.actors);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        // Closes the object opened above, so each model gives exactly one balanced JSON object.
        generator.writeEndObject();
    }
}
