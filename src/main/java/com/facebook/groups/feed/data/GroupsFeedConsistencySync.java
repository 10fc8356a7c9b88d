/*
 * Keeps a feed collection in step with the server by removing stories that the server's id list no
 * longer contains. The constructor wires three parts into one GroupsIdempotentRequestRunner, with
 * the clock and thread util: a loader ($1) that reads stored story ids for the feed type, a fetch
 * function ($2) that batches the id request with a feedback request, and a callback ($4) that
 * removes absent stories and notifies the listener. sync() chooses between running the runner now
 * and running it only when the last run is older than an hour. cancel() forwards to the runner.
 * The package-visible isFirstSync flag is state shared with $4, which clears it.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.FeedType;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.db.DbFeedHomeStoriesHandler;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.time.MonotonicClock;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.datautil.GroupsIdempotentRequestRunner;
import com.facebook.groups.feed.protocol.FetchFeedbackForStoriesMethod;
import com.facebook.groups.feed.protocol.StoryInvalidaterFetchIdsMethod;
import com.facebook.inject.Assisted;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/*
Removes stories from the feed that the server no longer returns.
 */
public class GroupsFeedConsistencySync<T> {
    // Cleared after the first successful sync.
    boolean isFirstSync = true;
    private final GroupsIdempotentRequestRunner<ImmutableList<String>, GraphQLResult<T>> requestRunner;

    @Inject
    public GroupsFeedConsistencySync(@Assisted FeedType feedType, @Assisted StoryInvalidaterFetchIdsMethod fetchIdsMethod, @Assisted FeedUnitCollection homeFeedUnitCollection, @Assisted GroupsOnDataChangeListener onDataChangeListener, GraphQLQueryExecutor graphQLQueryExecutor, MonotonicClock monotonicClock, AndroidThreadUtil androidThreadUtil, @DefaultExecutorService ExecutorService defaultExecutorService, DbFeedHomeStoriesHandler dbFeedHomeStoriesHandler, FetchFeedbackForStoriesMethod fetchFeedbackForStoriesMethod) {
        // One decorated executor is shared: $2 runs the id result callback on it, and it is also
        // handed to $3.
        ListeningExecutorService listeningExecutorService = MoreExecutors.listeningDecorator(defaultExecutorService);
        Callable storyIdsLoader = new GroupsFeedConsistencySync$1(this, dbFeedHomeStoriesHandler, feedType);
        AsyncFunction fetchFunction = new GroupsFeedConsistencySync$2(this, fetchIdsMethod, listeningExecutorService, fetchFeedbackForStoriesMethod, graphQLQueryExecutor);
        this.requestRunner = new GroupsIdempotentRequestRunner(new GroupsFeedConsistencySync$3(this, homeFeedUnitCollection, listeningExecutorService, storyIdsLoader, fetchFunction), new GroupsFeedConsistencySync$4(this, fetchIdsMethod, homeFeedUnitCollection, onDataChangeListener), monotonicClock, androidThreadUtil);
    }

    public final void sync(boolean forceRefresh) {
        // isFirstSync is cleared only on a successful id fetch. Until then, every call runs
        // immediately whatever forceRefresh is. After that, only forceRefresh=true skips the age
        // check.
        if (this.isFirstSync || forceRefresh) {
            this.requestRunner.runNow();
        } else {
            // one hour in milliseconds
            this.requestRunner.runIfOlderThan(3600000L);
        }
    }

    public final void cancel() {
        this.requestRunner.cancel();
    }
}
