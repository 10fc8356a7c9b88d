/*
 * Read-only view that ReviewsListDataOrderByModel implements. It is Parcelable so it can travel
 * between Android components, and visitable so a GraphQLModelVisitor can walk its parts.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

import javax.annotation.Nullable;

/**
 * Read view of the first page of a page's reviews in one order (most helpful or most recent), with
 * the page's overall rating and the viewer's own review.
 */
public interface FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy extends Parcelable, GraphQLVisitableModel {
    @Nullable
    PageReviewsFragmentsInterfaces$PageOverallStarRating getOverallStarRating();

    /**
     * Filled from viewer_recommendation through its alias in the query text.
     */
    @Nullable
    ReviewFragmentsInterfaces$ReviewWithFeedback getViewerReview();

    /**
     * Holds at most reviews_count reviews, all of the requested entity type and all with text.
     */
    @Nullable
    PageReviewsFragmentsInterfaces$PageReviews getReviews();
}
