/*
 * Holds the two values an items-fragment model is made from: an immutable list of edges and the
 * overflow link, both null until set.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel is made from.
 */
public class TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$Builder {
    public ImmutableList<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel> edges;
    public TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel overflowLink;
}
