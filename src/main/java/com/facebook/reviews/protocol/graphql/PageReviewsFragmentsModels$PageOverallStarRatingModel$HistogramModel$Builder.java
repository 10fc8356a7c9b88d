/*
 * Two public int fields, count and value, which are both zero until a caller sets them.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel is made from.
 */
public class PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel$Builder {
    public int count;
    public int value;
}
