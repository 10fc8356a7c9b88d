/*
 * Writes a ReactionStoryActionFragmentModel as a JSON object with the keys __type__,
 * action_default_message and story, in that order. It registers an instance with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryActionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryActionFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryActionFragmentModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryActionFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a JSON null, and nothing else is written for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType is written under __type__, the same key the deserializer maps back to
        // that field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "action_default_message", model.actionDefaultMessage);
        AutoGenJsonHelper.writeField(generator, provider, "story", model.story);
        // Pairs with writeStartObject; an IOException from an earlier write skips this line and
        // propagates to the caller.
        generator.writeEndObject();
    }
}
