/*
 * Writes one model as a JSON object holding only "rating", or as JSON null when there is no model.
 * The key matches the one the matching deserializer maps. A static block registers one instance
 * with FbSerializerProvider when this class is initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryRatingAttachmentFieldsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel> {
    static {
        // Runs once, during class initialization.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel.class, new FetchReactionGraphQLModels_ReactionStoryRatingAttachmentFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, and the provider is left unprepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This is the object's single key for every non-null model.
        AutoGenJsonHelper.writeField(generator, provider, "rating", model.rating);
        generator.writeEndObject();
    }
}
