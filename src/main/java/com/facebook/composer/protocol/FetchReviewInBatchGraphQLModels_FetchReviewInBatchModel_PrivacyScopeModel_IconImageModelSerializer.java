/*
 * Writes the privacy icon image model as {"name": ...}, or JSON null for a null model, after
 * registering itself with FbSerializerProvider at class initialization.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_IconImageModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel> {
    static {
        // Registration is a side effect of loading this class; nothing here registers it any other
        // way.
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_IconImageModelSerializer());
    }

    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called only for a non-null model, just before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Single member, matching the "name" key of the icon image deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
