/*
 * Holds one histogram bucket as two public ints, count and value, which are both 0 until set and
 * are not checked.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel$Builder {
    public int count;
    public int value;
}
