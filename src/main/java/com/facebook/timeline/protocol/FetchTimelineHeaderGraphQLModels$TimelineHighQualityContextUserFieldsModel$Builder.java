/*
 * One public, mutable slot, timelineContextItems, which stays null until a caller sets it.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel$Builder {
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel timelineContextItems;
}
