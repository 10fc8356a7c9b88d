/*
 * Holds the pending-stories value a pending post ids model is made from; it is null until
 * assigned.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$Builder {
    public FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel groupPendingStories;
}
