/*
 * Holds one edge's node, a review with feedback, which stays null until a caller sets it.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new PageReviewsFragmentsModels$PageReviewsModel$EdgesModel is made from.
 */
public class PageReviewsFragmentsModels$PageReviewsModel$EdgesModel$Builder {
    public ReviewFragmentsModels$ReviewWithFeedbackModel node;
}
