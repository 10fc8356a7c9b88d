/*
 * A plain holder with one public, mutable field; nodes stays null until a caller assigns a list.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel is made from.
 */
public class FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel$Builder {
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel> nodes;
}
