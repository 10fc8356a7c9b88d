/*
 * Adapts the raw result of the ordered-reviews query into the PageReviews value that callers
 * receive, serving as the transform step on the fetch future.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$ReviewsOrderByModel;

class FetchMoreReviewsOrderByGraphQLRequest$1
implements Function<GraphQLResult<PageReviewsFragmentsModels$ReviewsOrderByModel>, PageReviewsFragmentsInterfaces$PageReviews>
{
    final FetchMoreReviewsOrderByGraphQLRequest request;

    FetchMoreReviewsOrderByGraphQLRequest$1(FetchMoreReviewsOrderByGraphQLRequest request)
    {
        this.request = request;
    }

    @Override
    public PageReviewsFragmentsInterfaces$PageReviews apply(GraphQLResult<PageReviewsFragmentsModels$ReviewsOrderByModel> result)
    {
        return extractReviews(result);
    }

    @Nullable
    private static PageReviewsFragmentsInterfaces$PageReviews extractReviews(@Nullable GraphQLResult<PageReviewsFragmentsModels$ReviewsOrderByModel> result)
    {
        // Starts as null so that both a missing result and a result without data yield null; the
        // transformed future then completes with null instead of failing.
        PageReviewsFragmentsInterfaces$PageReviews reviews = null;
        // getData is only read once result is known to be non-null, and the reviews block comes
        // from the data's getRecommendationsModel.
        if(result!=null&&result.getData()!=null)
            reviews = result.getData().getRecommendationsModel();
        return reviews;
    }
}
