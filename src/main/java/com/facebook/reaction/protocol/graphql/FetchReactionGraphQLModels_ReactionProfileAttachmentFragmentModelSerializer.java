/*
 * Serializes ReactionProfileAttachmentFragmentModel into an object with the keys __type__,
 * description, message and profile, or into JSON null. The static block registers one instance
 * with FbSerializerProvider when the class initializes. serialize writes the four fields between a
 * single start marker and a single end marker.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionProfileAttachmentFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel.class, new FetchReactionGraphQLModels_ReactionProfileAttachmentFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The early return keeps writeStartObject and writeEndObject paired, so a null model
        // produces only null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Key order in the output follows these calls, and the key strings match the
        // deserializer's map entries one for one.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "description", model.description);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        AutoGenJsonHelper.writeField(generator, provider, "profile", model.profile);
        generator.writeEndObject();
    }
}
