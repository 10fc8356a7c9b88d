/*
 * Holds the pinned-stories value a pinned post ids model is made from; it is null until assigned.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$Builder {
    public FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel groupPinnedStories;
}
