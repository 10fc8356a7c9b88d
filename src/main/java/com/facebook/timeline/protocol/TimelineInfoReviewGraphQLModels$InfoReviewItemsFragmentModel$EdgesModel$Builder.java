/*
 * Holds the single node value an edge model is made from; it stays null until assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel$Builder {
    public TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel node;

}
