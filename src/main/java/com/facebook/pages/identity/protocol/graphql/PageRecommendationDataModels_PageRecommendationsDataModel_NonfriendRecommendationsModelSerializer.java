/*
 * Writes a NonfriendRecommendationsModel as a JSON object with a single nodes key that its
 * deserializer maps back. The class registers itself with FbSerializerProvider on load, so this
 * model type can be found by that provider.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationsDataModel_NonfriendRecommendationsModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel.class, new PageRecommendationDataModels_PageRecommendationsDataModel_NonfriendRecommendationsModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationsDataModel$NonfriendRecommendationsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a JSON null instead of an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before anything is written, and only for non-null models.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
