/*
 * Serves as the request delegate for an idempotent runner: once the feed collection holds any
 * unit, startRequest submits the stored callable to the executor and chains its result into the
 * stored async function, returning the chained future. The collection, executor, callable and
 * function all come from the constructor, and both steps run on that one executor.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.groups.datautil.GroupsIdempotentRequestRunner$RunnerDelegate;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

class GroupsFeedConsistencySync$3 implements GroupsIdempotentRequestRunner$RunnerDelegate {
    final ListeningExecutorService listeningExecutorService;
    final FeedUnitCollection feedUnitCollection;
    final GroupsFeedConsistencySync sync;
    /**
     * Runs first; whatever it returns becomes the input to fetchFunction.
     */
    private final Callable storyIdsLoader;
    /**
     * The future this function returns is what the runner gets back from startRequest.
     */
    private final AsyncFunction fetchFunction;

    GroupsFeedConsistencySync$3(GroupsFeedConsistencySync groupsFeedConsistencySync, FeedUnitCollection feedUnitCollection, ListeningExecutorService listeningExecutorService, Callable callable, AsyncFunction asyncFunction) {
        this.sync = groupsFeedConsistencySync;
        this.feedUnitCollection = feedUnitCollection;
        this.listeningExecutorService = listeningExecutorService;
        this.storyIdsLoader = callable;
        this.fetchFunction = asyncFunction;
    }

    /**
     * Returns null when the collection is empty, since there is nothing to prune.
     */
    @Override
    public final ListenableFuture startRequest() {
        // Emptiness is checked on every call, so a collection that fills later starts a request on
        // the next call.
        if (this.feedUnitCollection.isEmpty()) {
            return null;
        }
        // Loads cached ids off the caller's thread, then feeds them into the fetch function on the
        // same executor.
        return Futures.transformAsync(this.listeningExecutorService.submit(this.storyIdsLoader), this.fetchFunction, this.listeningExecutorService);
    }
}
