/*
 * Writes a FriendRecommendationsModel as a JSON object with only a nodes key, the same key its
 * deserializer reads back. The class registers itself with FbSerializerProvider when it loads, so
 * that provider can serialize this model type.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationsDataModel_FriendRecommendationsModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel.class, new PageRecommendationDataModels_PageRecommendationsDataModel_FriendRecommendationsModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationsDataModel$FriendRecommendationsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null with no object around it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // How the list in nodes is written is left to AutoGenJsonHelper.writeField.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
