/*
 * Writes a privacy option edge as an object with "is_currently_selected" followed by "node", or
 * JSON null when the model is null, and registers itself with FbSerializerProvider at class
 * initialization.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> {
    static {
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelSerializer());
    }

    /**
     * Declared final, so subclasses cannot change how an edge is written.
     */
    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The selection flag goes out under its snake_case name, the same key the edges
        // deserializer maps to isCurrentlySelected.
        AutoGenJsonHelper.writeField(generator, provider, "is_currently_selected", model.isCurrentlySelected);
        // Written after the flag; member order follows the order of these calls.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
