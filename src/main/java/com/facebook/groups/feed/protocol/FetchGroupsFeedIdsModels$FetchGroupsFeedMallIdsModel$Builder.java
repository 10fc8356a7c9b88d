/*
 * Holds the one value a mall-ids model is made from; it stays null until assigned.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$Builder {
    public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel groupFeed;
}
