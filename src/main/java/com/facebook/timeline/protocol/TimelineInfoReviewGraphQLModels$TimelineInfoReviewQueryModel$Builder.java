/*
 * Holds the infoReviewItems value a query model is made from; it stays null until assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel$Builder {
    public TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel infoReviewItems;

}
