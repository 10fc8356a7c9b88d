/*
 * Holds a histogram list, an int scale and a double value in public fields. These are null, 0 and
 * 0.0 until set, and nothing checks value against scale.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$Builder {
    public ImmutableList<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel> histogram;
    public int scale;
    public double value;
}
