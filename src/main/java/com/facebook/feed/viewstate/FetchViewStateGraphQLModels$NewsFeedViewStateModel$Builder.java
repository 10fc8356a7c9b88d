/*
 * A plain holder with one public mutable field, which stays null until a caller assigns it.
 */
package com.facebook.feed.viewstate;

/**
 * The field values that a new FetchViewStateGraphQLModels$NewsFeedViewStateModel is made from.
 */
public class FetchViewStateGraphQLModels$NewsFeedViewStateModel$Builder {
    public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel newsFeed;
}
