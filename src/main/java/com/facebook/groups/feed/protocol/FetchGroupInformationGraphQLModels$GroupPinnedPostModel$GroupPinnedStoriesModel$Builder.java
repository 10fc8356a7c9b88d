/*
 * A pinned story count plus a list of nodes, each with an id and a cache id. Nothing ties the
 * count to the list's size.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$Builder {
    public int count;
    public ImmutableList<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel> nodes;
}
