/*
 * Writes a ReactionRetriggerQueryModel as a JSON object with "__type__" followed by
 * "story_reaction_units", matching its deserializer's keys. A shared instance is registered with
 * FbSerializerProvider in the static block.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionRetriggerQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionRetriggerQueryModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionRetriggerQueryModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionRetriggerQueryModel.class, new FetchReactionGraphQLModels_ReactionRetriggerQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionRetriggerQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes a JSON null, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType is written under "__type__", the same non-obvious key the deserializer
        // maps back to that field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "story_reaction_units", model.storyReactionUnits);
        generator.writeEndObject();
    }
}
