/*
 * Holds the id one owner-authored story node is made from; it is null until assigned.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel$Builder {
    public String id;
}
