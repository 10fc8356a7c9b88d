/*
 * Writes a PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel as {"count": ...} and
 * registers a shared instance with FbSerializerProvider at class load. A null model is written as
 * JSON null instead.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_LikersModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel.class, new PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_LikersModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Without this check, reading model.count below would throw on a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key string must stay equal to the deserializer's "count" entry, so the output reads
        // back into the same field.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        // Ends the object begun above; the non-null path writes exactly one object.
        generator.writeEndObject();
    }
}
