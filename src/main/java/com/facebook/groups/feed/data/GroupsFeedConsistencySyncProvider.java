/*
 * Builds a new GroupsFeedConsistencySync on each create call, combining four values passed by the
 * caller with six services looked up through the provider itself.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.FeedType;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.db.DbFeedHomeStoriesHandler;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.groups.feed.protocol.FetchFeedbackForStoriesMethod;
import com.facebook.groups.feed.protocol.StoryInvalidaterFetchIdsMethod;
import com.facebook.inject.AbstractAssistedProvider;

public class GroupsFeedConsistencySyncProvider extends AbstractAssistedProvider<GroupsFeedConsistencySync> {
    /**
     * The four assisted arguments come from the caller; the rest are resolved from this injector,
     * with the clock measuring real time since boot.
     */
    public final GroupsFeedConsistencySync create(FeedType feedType, StoryInvalidaterFetchIdsMethod storyInvalidaterFetchIdsMethod, FeedUnitCollection feedUnitCollection, GroupsOnDataChangeListener groupsOnDataChangeListener) {
        // After the four caller values come the GraphQL query executor, the clock, the thread
        // utility, the listening executor, the stored-stories handler and the feedback method, in
        // that order; each getInstance call receives this provider as its injector.
        return new GroupsFeedConsistencySync(feedType, storyInvalidaterFetchIdsMethod, feedUnitCollection, groupsOnDataChangeListener, GraphQLQueryExecutor.getInstance(this), RealtimeSinceBootClockMethodAutoProvider.getInstance(this), DefaultAndroidThreadUtil.getInstance(this), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(this), DbFeedHomeStoriesHandler.getInstance(this), FetchFeedbackForStoriesMethod.getInstance(this));
    }
}
