/*
 * Writes the review's author model as JSON through Jackson. The static block registers an instance
 * with FbSerializerProvider on class load. serialize emits the five fields in a fixed order
 * between the object's braces, handing each value to AutoGenJsonHelper.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel> {
    static {
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelSerializer());
    }

    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null author is written as JSON null, with no braces or fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys are the ones the author deserializer reads, so the written JSON reads back
        // into the same fields. The nested profile picture is passed to the helper as a model.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_message", model.canViewerMessage);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // Reached on every path after the null check, so the object is always closed.
        generator.writeEndObject();
    }
}
