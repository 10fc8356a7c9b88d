/*
 * Converts the rating-filtered reviews list result into the interface type that callers see,
 * serving as a transform function that holds a FetchReviewsLisFilteredByRatingGraphQLRequest.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

import javax.annotation.Nullable;

class FetchReviewsLisFilteredByRatingGraphQLRequest$1
implements Function<GraphQLResult<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel>, FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating>
{
    final FetchReviewsLisFilteredByRatingGraphQLRequest request;

    FetchReviewsLisFilteredByRatingGraphQLRequest$1(FetchReviewsLisFilteredByRatingGraphQLRequest request)
    {
        this.request = request;
    }

    @Override
    public FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating apply(GraphQLResult<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel> result)
    {
        return extractReviewsList(result);
    }

    private static FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating extractReviewsList(@Nullable GraphQLResult<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel> result)
    {
        // Returns the data model itself, which the assignment shows implements the interface. A
        // null result yields null, and a result whose data is null passes that null through
        // unchanged.
        FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewsList = null;
        if(result!=null)
            reviewsList = result.getData();
        return reviewsList;
    }
}
