/*
 * Holds the recommendations, a page of reviews, in one public field that starts null.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new PageReviewsFragmentsModels$ReviewsOrderByModel is made from.
 */
public class PageReviewsFragmentsModels$ReviewsOrderByModel$Builder {
    public PageReviewsFragmentsModels$PageReviewsModel recommendations;
}
