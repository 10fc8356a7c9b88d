/*
 * Holds one public, nullable field for each field of the reviews model, under the same names and
 * types. A caller sets any subset and hands the builder to the model's builder constructor, which
 * copies each reference straight across.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageReviewsModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithFeedbackModel;

/**
 * Mutable field holder for the model's builder constructor; every field may stay null, and the
 * model copies each one as is.
 */
public final class FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel$Builder {
    /**
     * Copied into the model's __type__ field, the one field that the model's accept does not
     * visit.
     */
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public PageReviewsFragmentsModels$PageOverallStarRatingModel overallStarRating;
    @Nullable
    public ReviewFragmentsModels$ReviewWithFeedbackModel viewerRecommendation;
    /**
     * Becomes the value behind getFriendsReviews, which the ReviewsFromFriends interface declares.
     */
    @Nullable
    public PageReviewsFragmentsModels$PageReviewsModel friendsReviews;
    /**
     * The five star fields, five down to one, match the five aliased lists in the query text and
     * take the same concrete type.
     */
    @Nullable
    public PageReviewsFragmentsModels$PageReviewsModel fiveStarReviews;
    @Nullable
    public PageReviewsFragmentsModels$PageReviewsModel fourStarReviews;
    @Nullable
    public PageReviewsFragmentsModels$PageReviewsModel threeStarReviews;
    @Nullable
    public PageReviewsFragmentsModels$PageReviewsModel twoStarReviews;
    @Nullable
    public PageReviewsFragmentsModels$PageReviewsModel oneStarReviews;
}
