/*
 * Declares the read side of the rating-filtered reviews response, with one getter per top-level
 * field of the query and friends' reviews inherited from the ReviewsFromFriends interface.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$ReviewsFromFriends;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

public interface FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating extends Parcelable, GraphQLVisitableModel, PageReviewsFragmentsInterfaces$ReviewsFromFriends {
    /**
     * Any getter here may return null, so callers must check before reading.
     */
    @Nullable
    PageReviewsFragmentsInterfaces$PageOverallStarRating getOverallStarRating();

    @Nullable
    ReviewFragmentsInterfaces$ReviewWithFeedback getViewerRecommendation();

    /**
     * The star getters map to the five_star_reviews through one_star_reviews aliases. Each holds
     * at most reviews_count text reviews with exactly that rating.
     */
    @Nullable
    PageReviewsFragmentsInterfaces$PageReviews getFiveStarReviews();

    @Nullable
    PageReviewsFragmentsInterfaces$PageReviews getFourStarReviews();

    @Nullable
    PageReviewsFragmentsInterfaces$PageReviews getThreeStarReviews();

    @Nullable
    PageReviewsFragmentsInterfaces$PageReviews getTwoStarReviews();

    @Nullable
    PageReviewsFragmentsInterfaces$PageReviews getOneStarReviews();
}
