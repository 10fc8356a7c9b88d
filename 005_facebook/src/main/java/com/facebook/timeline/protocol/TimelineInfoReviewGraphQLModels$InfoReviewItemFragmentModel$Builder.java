package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel$Builder {

}
