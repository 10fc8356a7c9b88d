/*
 * A bare holder of one public int that callers set directly.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel$Builder {
    /**
     * Defaults to 0 when never assigned.
     */
    public int count;
}
