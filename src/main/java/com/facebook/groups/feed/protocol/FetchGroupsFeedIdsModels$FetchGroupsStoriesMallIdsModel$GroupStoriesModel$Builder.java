/*
 * Holds the node list a new GroupStoriesModel is made from, as one public field with no checks.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$Builder {
    /**
     * Starts null; any list the caller assigns is kept as given.
     */
    public ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel> nodes;
}
