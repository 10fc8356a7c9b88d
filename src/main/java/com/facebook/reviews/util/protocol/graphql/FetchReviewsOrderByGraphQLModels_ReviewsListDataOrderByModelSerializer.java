/*
 * Writes the ordered reviews model as one JSON object whose keys are the names the deserializer
 * maps. The serializer registers itself with FbSerializerProvider the first time this class loads.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelSerializer extends JsonSerializer<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel> {
    static {
        // Runs once when the class loads, so the model can be serialized through the provider from
        // then on.
        FbSerializerProvider.register(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class, new FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelSerializer());
    }

    /** Writes the model with the keys the deserializer reads; a null model is written as null. */
    public final void serialize(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup runs before the null check, so the provider is prepared even when only null is
        // written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Keys are written in a fixed order: type first, then rating, viewer review and reviews.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "overall_star_rating", model.overallStarRating);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_review", model.viewerReview);
        AutoGenJsonHelper.writeField(generator, provider, "reviews", model.reviews);
        generator.writeEndObject();
    }
}
