/*
 * Writes a rating-filtered reviews model as a JSON object whose keys match the query's field names
 * and aliases. Loading the class registers a shared instance for the model type. serialize hands
 * each value to writeModel, which writes null or wraps writeFields in start and end object
 * markers.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelSerializer extends JsonSerializer<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel> {
    static {
        // Runs once at class initialization and registers a single instance that is reused for
        // every model of this type.
        FbSerializerProvider.register(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class, new FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelSerializer());
    }

    public final void serialize(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelSerializer.writeModel(value, jsonGenerator, serializerProvider);
    }

    private static void writeModel(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Setup runs before the null check, so it also happens when only null is written.
        AutoGenJsonHelper.setup(serializerProvider);
        // A null model becomes a JSON null, not an empty object.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Keys are written in this fixed order, with __type__ first. The star-bucket keys reuse
        // the query's aliases, so renaming an alias in the query text means renaming the matching
        // key here as well.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "overall_star_rating", model.overallStarRating);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "viewer_recommendation", model.viewerRecommendation);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_reviews", model.friendsReviews);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "five_star_reviews", model.fiveStarReviews);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "four_star_reviews", model.fourStarReviews);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "three_star_reviews", model.threeStarReviews);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "two_star_reviews", model.twoStarReviews);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "one_star_reviews", model.oneStarReviews);
    }
}
