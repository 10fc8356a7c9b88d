/*
 * Writes a ReactionQueryFragmentModel as a JSON object with the single key "reaction_units", the
 * same key the deserializer maps. A shared instance is registered with FbSerializerProvider in the
 * static block.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionQueryFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionQueryFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionQueryFragmentModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionQueryFragmentModel.class, new FetchReactionGraphQLModels_ReactionQueryFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionQueryFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a JSON null instead of an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay identical to the deserializer's map key, or the written JSON will not
        // read back into reactionUnits.
        AutoGenJsonHelper.writeField(generator, provider, "reaction_units", model.reactionUnits);
        generator.writeEndObject();
    }
}
