/*
 * Writes the story model as {"id": ...}, or JSON null for a null model, and registers itself with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel> {
    static {
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelSerializer());
    }

    /**
     * Final, so subclasses keep this exact output.
     */
    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes before prepareProvider, so a null model touches only the generator.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The one member uses the same key as the story deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
