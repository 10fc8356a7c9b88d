/*
 * Writes a StoryReactionUnitsModel as a JSON object with the keys session_id and then edges. It
 * registers an instance with FbSerializerProvider for that class when the class loads.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel.class, new FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, with no object written and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys must match the deserializer's table, so session_id maps back to sessionId on
        // read; the output order follows these calls.
        AutoGenJsonHelper.writeField(generator, provider, "session_id", model.sessionId);
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        // Closes the object opened above; an IOException from any earlier write propagates and
        // leaves it unclosed.
        generator.writeEndObject();
    }
}
