/*
 * Holds the list of nodes an owner-authored stories model is made from. Because the list is
 * immutable, it is set whole rather than added to.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$Builder {
    public ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel> nodes;
}
