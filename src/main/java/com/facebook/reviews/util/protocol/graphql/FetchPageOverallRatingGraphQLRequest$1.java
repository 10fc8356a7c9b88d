/*
 * Unwraps a query response to the rating object it carries. apply hands the result to a static
 * helper that calls getData() and then getOverallStarRating(), returning whatever that yields,
 * including null.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;

/**
 * Maps a raw query result to its overall star rating, used as the transform step in
 * fetchOverallRating.
 */
class FetchPageOverallRatingGraphQLRequest$1
implements Function<GraphQLResult<FetchPageOverallRatingModels$FetchPageOverallRatingModel>, PageReviewsFragmentsInterfaces$PageOverallStarRating>
{
    final FetchPageOverallRatingGraphQLRequest request;

    FetchPageOverallRatingGraphQLRequest$1(FetchPageOverallRatingGraphQLRequest request)
    {
        this.request = request;
    }

    @Override
    public PageReviewsFragmentsInterfaces$PageOverallStarRating apply(GraphQLResult<FetchPageOverallRatingModels$FetchPageOverallRatingModel> result)
    {
        return extractOverallStarRating(result);
    }

    /**
     * Null result or null data yields null instead of an exception.
     */
    @Nullable
    private static PageReviewsFragmentsInterfaces$PageOverallStarRating extractOverallStarRating(@Nullable GraphQLResult<FetchPageOverallRatingModels$FetchPageOverallRatingModel> result)
    {
        PageReviewsFragmentsInterfaces$PageOverallStarRating overallStarRating = null;
        // The checks run in this order so that getData() is called only on a non-null result and
        // getOverallStarRating() only on non-null data. For example, a result whose data is null
        // leaves overallStarRating at its initial null.
        if(result!=null&&result.getData()!=null)
            overallStarRating = result.getData().getOverallStarRating();
        return overallStarRating;
    }
}
