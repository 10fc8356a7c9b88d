/*
 * Handles the read of a notification story from the local database, which comes before the network
 * fetch. A found story is resolved to its display form and shown at once, then refreshed by
 * fetchStory. A missing story or a read error makes the fragment load the story by id instead,
 * with true as the second argument. The NotifPermalinkRefreshStoryTime marker started here is
 * closed by the fetch result callback.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.apptab.state.TabTag;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.performancelogger.MarkerConfig;

class StoryPermalinkFragment$3 extends AbstractDisposableFutureCallback<GraphQLStory> {
    final StoryPermalinkFragment fragment;
    /**
     * Id used for the fallback load when the database gives no story.
     */
    final String storyId;
    /**
     * Passed to fetchStory after the cached story is shown.
     */
    final boolean forceRefresh;

    StoryPermalinkFragment$3(StoryPermalinkFragment storyPermalinkFragment, String storyId, boolean refresh) {
        this.fragment = storyPermalinkFragment;
        this.storyId = storyId;
        this.forceRefresh = refresh;
    }

    protected final void handleSuccess(GraphQLStory obj) {
        GraphQLStory graphQLStory = obj;
        if (graphQLStory == null) {
            this.fragment.loadStory(this.storyId, true);
            return;
        }
        GraphQLStory resolveDisplayStory = this.fragment.resolveDisplayStory(graphQLStory);
        // fragment.story keeps the resolved story without the feedback attached below; only the
        // value passed to applyStory carries it.
        this.fragment.story = resolveDisplayStory;
        String feedbackId = StoryPermalinkFragment.getFeedbackId(resolveDisplayStory);
        if (feedbackId != null) {
            resolveDisplayStory = this.fragment.attachFeedback(resolveDisplayStory, feedbackId);
        }
        this.fragment.applyStory(resolveDisplayStory);
        // The marker starts right before fetchStory, so it times the network refresh.
        this.fragment.performanceLogger.startMarker(new MarkerConfig("NotifPermalinkRefreshStoryTime").withAnalyticsTags(new AnalyticsTag[]{this.fragment.getAnalyticsTag(), TabTag.Notifications.analyticsTag}));
        this.fragment.fetchStory(this.forceRefresh);
        // An edit that is still pending is applied after applyStory, so it lands on the shown
        // story, and is then cleared so it is applied only once.
        if (this.fragment.pendingEditParams != null) {
            this.fragment.applyEditedPost(this.fragment.pendingEditParams);
            this.fragment.pendingEditParams = null;
        }
    }

    protected final void handleFailure(Throwable throwable) {
        this.fragment.getErrorReporter().softReport(StoryPermalinkFragment.logTag, "Error while getting notification story from DB", throwable);
        this.fragment.loadStory(this.storyId, true);
    }
}
