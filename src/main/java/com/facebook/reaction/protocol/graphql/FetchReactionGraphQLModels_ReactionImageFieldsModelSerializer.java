/*
 * Writes ReactionImageFieldsModel as {"uri": ...}, or as null for a null model; the static block
 * registers one instance with FbSerializerProvider when the class initializes.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionImageFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionImageFieldsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionImageFieldsModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionImageFieldsModel.class, new FetchReactionGraphQLModels_ReactionImageFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionImageFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input stops here, so no object is opened and prepareProvider is not called.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Only uri is written, so a field added to the model must also be added here and to the
        // deserializer map to survive a round trip.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
