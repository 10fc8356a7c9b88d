/*
 * Writes a PageRecommendationsDataModel as one JSON object of five keys, including __type__ for
 * graphqlObjectType. The keys mirror those its deserializer maps. Loading the class registers it
 * with FbSerializerProvider for this model type.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationsDataModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationsDataModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationsDataModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationsDataModel.class, new PageRecommendationDataModels_PageRecommendationsDataModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationsDataModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are always written in this fixed order. Their nested values are handed to
        // writeField together with the provider.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "friend_recommendations", model.friendRecommendations);
        AutoGenJsonHelper.writeField(generator, provider, "nonfriend_recommendations", model.nonfriendRecommendations);
        AutoGenJsonHelper.writeField(generator, provider, "overall_star_rating", model.overallStarRating);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_recommendation", model.viewerRecommendation);
        generator.writeEndObject();
    }
}
