/*
 * Writes an AddCommentFeedbackModel$CommentsModel as a JSON object with a single "count" key. One
 * instance is registered with FbSerializerProvider at class initialization, and serialize does all
 * the writing.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommentsServiceModels$AddCommentFeedbackModel$CommentsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommentsServiceModels_AddCommentFeedbackModel_CommentsModelSerializer extends JsonSerializer<CommentsServiceModels$AddCommentFeedbackModel$CommentsModel> {
    static {
        FbSerializerProvider.register(CommentsServiceModels$AddCommentFeedbackModel$CommentsModel.class, new CommentsServiceModels_AddCommentFeedbackModel_CommentsModelSerializer());
    }

    @Override
    public final void serialize(CommentsServiceModels$AddCommentFeedbackModel$CommentsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes JSON null and returns before prepareProvider, so no object is
        // opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the "count" entry in the field map of
        // CommentsServiceModels_AddCommentFeedbackModel_CommentsModelDeserializer.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
