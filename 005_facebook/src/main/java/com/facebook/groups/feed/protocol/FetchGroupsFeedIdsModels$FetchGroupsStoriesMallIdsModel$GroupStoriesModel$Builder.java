package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$Builder {

}
