/*
 * Holds the edges list in a public mutable field; the field starts null, not as an empty list,
 * until a caller assigns it.
 */
package com.facebook.feed.viewstate;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel is made from.
 */
public class FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$Builder {
    public ImmutableList<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel> edges;
}
