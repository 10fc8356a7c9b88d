package com.facebook.reviews.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageReviewsFragmentsModels$PageOverallStarRatingModel is made from.
 */
public class PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder {
    public ImmutableList<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> histogram;
    public int ratingCount;
    public int scale;
    public double value;
}
