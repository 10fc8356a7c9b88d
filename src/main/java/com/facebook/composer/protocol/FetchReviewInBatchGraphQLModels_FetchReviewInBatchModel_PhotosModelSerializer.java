/*
 * Writes a photos model as a JSON object with "id" then "image", in the order of the writeField
 * calls, after registering itself with FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel> {
    static {
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelSerializer());
    }

    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields a bare JSON null, so a reader sees no "id" or "image" keys at all.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These names are the same keys the photos deserializer maps to fields; renaming one side
        // alone breaks the match.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        generator.writeEndObject();
    }
}
