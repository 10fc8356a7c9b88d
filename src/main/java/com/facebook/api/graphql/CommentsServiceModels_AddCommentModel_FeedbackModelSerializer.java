/*
 * Writes an AddCommentModel$FeedbackModel as a JSON object with three keys, in the order comments,
 * id, legacy_api_post_id. One instance is registered with FbSerializerProvider when the class is
 * initialized.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommentsServiceModels$AddCommentModel$FeedbackModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommentsServiceModels_AddCommentModel_FeedbackModelSerializer extends JsonSerializer<CommentsServiceModels$AddCommentModel$FeedbackModel> {
    static {
        FbSerializerProvider.register(CommentsServiceModels$AddCommentModel$FeedbackModel.class, new CommentsServiceModels_AddCommentModel_FeedbackModelSerializer());
    }

    @Override
    public final void serialize(CommentsServiceModels$AddCommentModel$FeedbackModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, and no object braces are emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "comments", model.comments);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // The Java field legacyApiPostId is written under the snake-case key that the matching
        // deserializer maps back to it.
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_post_id", model.legacyApiPostId);
        generator.writeEndObject();
    }
}
