/*
 * Holds the one nested value an owner-authored post ids model is made from; it starts null.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$Builder {
    public FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;
}
