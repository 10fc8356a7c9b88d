/*
 * Holds the friends' reviews as one page of reviews, in a single public field that is null until
 * set.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new PageReviewsFragmentsModels$ReviewsFromFriendsModel is made from.
 */
public class PageReviewsFragmentsModels$ReviewsFromFriendsModel$Builder {
    public PageReviewsFragmentsModels$PageReviewsModel friendsReviews;
}
