/*
 * Writes a ReactionUnitsModel as a JSON object with the keys "session_id" and then "edges",
 * matching its deserializer's table. The static block registers one shared instance with
 * FbSerializerProvider.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel.class, new FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null, and no keys are emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order is always session_id before edges. The deserializer looks keys up by name, so
        // that order is not needed to read them back.
        AutoGenJsonHelper.writeField(generator, provider, "session_id", model.sessionId);
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
