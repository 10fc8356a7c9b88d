/*
 * Copies a model's four fields into public mutable fields, lets callers overwrite the average,
 * count or histogram through chained setters, and builds a new model. The scale has no setter, so
 * it keeps the copied value unless the public field is assigned directly.
 */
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

    /** A builder holding every field of the model, to change some and build a new model. */
    public static PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder from(PageReviewsFragmentsModels$PageOverallStarRatingModel model) {
        PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder builder = new PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder();
        builder.histogram = model.getHistogram();
        builder.ratingCount = model.getRatingCount();
        builder.scale = model.getScale();
        // getValue is the same field that setAverageRating later overwrites.
        builder.value = model.getValue();
        return builder;
    }

    /** The average star rating, the model's value. */
    public final PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder setAverageRating(double averageRating) {
        this.value = averageRating;
        return this;
    }

    /**
     * Nothing ties this to the histogram: set it to 10 while the histogram counts sum to 12, and
     * the built model holds both values.
     */
    public final PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
        return this;
    }

    public final PageReviewsFragmentsModels$PageOverallStarRatingModel$Builder setHistogram(ImmutableList<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> histogram) {
        this.histogram = histogram;
        return this;
    }

    public final PageReviewsFragmentsModels$PageOverallStarRatingModel build() {
        // Each build returns a new model from the current fields; a builder from from() with no
        // setter called yields the source model's values.
        return new PageReviewsFragmentsModels$PageOverallStarRatingModel(this, (byte) 0);
    }
}
