/*
 * Holds the node list a group-feed model is made from. The list is immutable, so it is replaced,
 * never edited.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$Builder {
    public ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel> nodes;
}
