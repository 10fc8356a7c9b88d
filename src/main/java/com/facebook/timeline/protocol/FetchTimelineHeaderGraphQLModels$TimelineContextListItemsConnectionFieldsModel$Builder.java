/*
 * Pairs an immutable list of item models with a page info model. Both fields start null, and
 * nothing here requires either one to be set.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$Builder {
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel> nodes;
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel pageInfo;
}
