/*
 * Mutable holder for the two values a FetchPageOverallRatingModel carries, the GraphQL object type
 * and the overall star rating. Both fields are public and nullable, and they start out null.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;

public final class FetchPageOverallRatingModels$FetchPageOverallRatingModel$Builder
{

    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public PageReviewsFragmentsModels$PageOverallStarRatingModel overallStarRating;

    public FetchPageOverallRatingModels$FetchPageOverallRatingModel$Builder()
    {
    }
}
