/*
 * Turns one AddCommentFeedbackModel into a JSON object. The static block registers a single
 * instance with FbSerializerProvider when the class is initialized. serialize then writes the
 * model's four fields as keys, in a fixed order, between one start marker and one end marker.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommentsServiceModels$AddCommentFeedbackModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommentsServiceModels_AddCommentFeedbackModelSerializer extends JsonSerializer<CommentsServiceModels$AddCommentFeedbackModel> {
    static {
        // Runs once, at class initialization, so every registration for this model type shares
        // this one stateless instance.
        FbSerializerProvider.register(CommentsServiceModels$AddCommentFeedbackModel.class, new CommentsServiceModels_AddCommentFeedbackModelSerializer());
    }

    @Override
    public final void serialize(CommentsServiceModels$AddCommentFeedbackModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "comments", model.comments);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Here the key and the Java field name differ: graphqlObjectType is written under
        // "__type__".
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_post_id", model.legacyApiPostId);
        generator.writeEndObject();
    }
}
