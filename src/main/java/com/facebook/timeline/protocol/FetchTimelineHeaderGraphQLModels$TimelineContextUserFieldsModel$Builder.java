/*
 * Holds one reference to the context item connection, the same model type that the Plutonium
 * builders keep in timelineContextItems; it starts null.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel$Builder {
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel timelineContextItems;
}
