/*
 * Writes a GroupModel as a JSON object holding only id. It registers an instance with
 * FbSerializerProvider for GroupModel when the class loads.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_GroupModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_GroupModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // For a null model, writes JSON null and stops; no empty object is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for non-null models, before writeStartObject.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key id matches the deserializer's table entry, so an object written here reads back
        // into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Closes the object; an IOException from writeField skips this and reaches the caller.
        generator.writeEndObject();
    }
}
