/*
 * Writes one model as a three-key JSON object, or as JSON null when there is no model. It uses the
 * same keys as the matching deserializer, including "__type__" for graphqlObjectType. A static
 * block registers one instance with FbSerializerProvider when the class is initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModel_ActorsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel> {
    static {
        // Runs once, at class initialization. Until then, the provider has no entry for the model
        // class from here.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModel_ActorsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel$ActorsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, and the provider is not prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order of these calls is the order of keys in the output text.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // Every field write must come before this line so the object closes balanced.
        generator.writeEndObject();
    }
}
