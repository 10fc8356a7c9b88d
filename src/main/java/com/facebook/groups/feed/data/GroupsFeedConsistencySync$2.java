/*
 * Takes the list of stored story ids and sends one GraphQL batch with up to two requests. The
 * first asks for the server's story ids. The second asks for feedback on the stored stories and is
 * added only when ids are present. Only the future of the id request is returned, so callers
 * chaining on this function see the id result and never the feedback result.
 */
package com.facebook.groups.feed.data;

import com.facebook.graphql.executor.GraphQLBatchRequest;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.groups.feed.protocol.FetchFeedbackForStoriesMethod;
import com.facebook.groups.feed.protocol.StoryInvalidaterFetchIdsMethod;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

class GroupsFeedConsistencySync$2 implements AsyncFunction {
    final ListeningExecutorService listeningExecutorService;
    final FetchFeedbackForStoriesMethod fetchFeedbackForStoriesMethod;
    final GraphQLQueryExecutor graphQLQueryExecutor;
    final StoryInvalidaterFetchIdsMethod fetchIdsMethod;
    final GroupsFeedConsistencySync sync;

    GroupsFeedConsistencySync$2(GroupsFeedConsistencySync groupsFeedConsistencySync, StoryInvalidaterFetchIdsMethod storyInvalidaterFetchIdsMethod, ListeningExecutorService listeningExecutorService, FetchFeedbackForStoriesMethod fetchFeedbackForStoriesMethod, GraphQLQueryExecutor graphQLQueryExecutor) {
        this.sync = groupsFeedConsistencySync;
        this.fetchIdsMethod = storyInvalidaterFetchIdsMethod;
        this.listeningExecutorService = listeningExecutorService;
        this.fetchFeedbackForStoriesMethod = fetchFeedbackForStoriesMethod;
        this.graphQLQueryExecutor = graphQLQueryExecutor;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The input is cast unchecked; anything but an ImmutableList fails here with a
        // ClassCastException.
        ImmutableList storyIds = (ImmutableList) input;
        GraphQLBatchRequest graphQLBatchRequest = new GraphQLBatchRequest();
        GraphQLRequest fetchIdsRequest = this.fetchIdsMethod.createRequest();
        // The id request uses the NETWORK_ONLY policy, so its answer is not taken from the GraphQL
        // cache.
        fetchIdsRequest.setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY);
        // The future has to be taken from the batch before execute, because the batch object is
        // the only place it comes from.
        ListenableFuture future = graphQLBatchRequest.addAndGetFuture(fetchIdsRequest);
        // The fetch method's own result callback runs on the shared executor, in addition to
        // whatever the caller attaches to the returned future.
        Futures.addCallback(future, this.fetchIdsMethod.getResultCallback(), this.listeningExecutorService);
        // Feedback is only fetched when there are cached stories
        if (!storyIds.isEmpty()) {
            graphQLBatchRequest.add(this.fetchFeedbackForStoriesMethod.buildRequest(storyIds));
        }
        // All requests are added before this single execute call, so they travel as one batch;
        // anything added after it would not be sent.
        this.graphQLQueryExecutor.execute(graphQLBatchRequest);
        return future;
    }
}
