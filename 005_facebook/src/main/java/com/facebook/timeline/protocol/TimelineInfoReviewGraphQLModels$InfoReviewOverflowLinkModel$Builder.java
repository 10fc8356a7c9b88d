package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel$Builder {

}
