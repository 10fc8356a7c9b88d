/*
 * Wraps the pinned stories model, which holds a count and a list of nodes, each with an id and a
 * cache id.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupPinnedPostModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupPinnedPostModel$Builder {
    public FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel groupPinnedStories;
}
