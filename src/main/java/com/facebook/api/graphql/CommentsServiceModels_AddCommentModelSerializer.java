/*
 * Writes an AddCommentModel as a JSON object with the keys "comment" and "feedback". A single
 * instance is registered with FbSerializerProvider when the class is initialized, and serialize
 * does all the writing.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a CommentsServiceModels$AddCommentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class CommentsServiceModels_AddCommentModelSerializer extends JsonSerializer<CommentsServiceModels$AddCommentModel> {
    static {
        FbSerializerProvider.register(CommentsServiceModels$AddCommentModel.class, new CommentsServiceModels_AddCommentModelSerializer());
    }

    @Override
    public final void serialize(CommentsServiceModels$AddCommentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields a bare JSON null, and the rest of the method is skipped.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The calls run in order, so "comment" always precedes "feedback" in the output; these are
        // the same two names its deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "comment", model.comment);
        AutoGenJsonHelper.writeField(generator, provider, "feedback", model.feedback);
        generator.writeEndObject();
    }
}
