/*
 * Holds a pinned story's id and cacheId as two separate strings, both null until they are set.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel$Builder {
    public String cacheId;
    public String id;
}
