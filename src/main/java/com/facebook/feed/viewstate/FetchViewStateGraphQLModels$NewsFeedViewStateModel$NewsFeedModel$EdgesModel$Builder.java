/*
 * Three public mutable fields for an edge, all null until set; nothing here checks that a node or
 * cursor was given.
 */
package com.facebook.feed.viewstate;

/**
 * The field values that a new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel is made from.
 */
public class FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$Builder {
    public String deduplicationKey;
    public String cursor;
    public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel node;
}
