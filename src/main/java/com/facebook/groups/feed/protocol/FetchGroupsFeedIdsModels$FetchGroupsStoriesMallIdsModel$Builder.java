/*
 * Carries the groupStories value a new FetchGroupsStoriesMallIdsModel is built from; the field is
 * public and starts null.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$Builder {
    public FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel groupStories;
}
