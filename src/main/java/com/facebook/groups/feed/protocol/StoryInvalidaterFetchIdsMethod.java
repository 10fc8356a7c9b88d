package com.facebook.groups.feed.protocol;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Fetches the ids of the stories that one feed holds on the server now, so that the consistency
 * sync can drop the cached stories that the server no longer lists. Each feed (the group's mall,
 * its reported posts, ...) has its own query, hence its own subclass.
 */
public abstract class StoryInvalidaterFetchIdsMethod {
    /** A new request for the feed's current story ids. */
    public abstract GraphQLRequest createRequest();

    /** The story ids in the data of a result of createRequest's query. */
    public abstract ImmutableList<String> extractStoryIds(Object data);

    /** Runs on the result of createRequest's query, beside the consistency sync's own callback. */
    public abstract FutureCallback<GraphQLResult> getResultCallback();
}
