/*
 * Emits a privacy scope model as an object with "icon_image" then "privacy_options", the same
 * snake_case names the matching deserializer maps, and registers itself with FbSerializerProvider
 * when the class initializes.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel> {
    static {
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModelSerializer());
    }

    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null short-circuits to a JSON null before prepareProvider runs, so no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Field iconImage is written under "icon_image" and privacyOptions under
        // "privacy_options"; how each nested value is written is left to
        // AutoGenJsonHelper.writeField.
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_options", model.privacyOptions);
        generator.writeEndObject();
    }
}
