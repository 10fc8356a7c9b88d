/*
 * Holds one flag that stays false until it is assigned; there is no separate unset state.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel$Builder {
    public boolean hasNextPage;
}
