/*
 * Watches the request that changes the notify-me setting of a story. Success only stops tracking
 * the request. A service exception puts back the story held before the change, refreshes the
 * adapter and the notify-me state, and logs the failure.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.ListenableFuture;

class StoryPermalinkFragment$4 extends OperationResultFutureCallback {
    final StoryPermalinkFragment fragment;
    final ListenableFuture future;
    /**
     * Story as it was before the change; it is put back into fragment.story on a service
     * exception.
     */
    final GraphQLStory previousStory;
    final String storyId;
    /**
     * Requested setting, kept for the failure event.
     */
    final boolean notifyMe;

    StoryPermalinkFragment$4(StoryPermalinkFragment storyPermalinkFragment, ListenableFuture listenableFuture, GraphQLStory graphQLStory, String storyId, boolean notify) {
        this.fragment = storyPermalinkFragment;
        this.future = listenableFuture;
        this.previousStory = graphQLStory;
        this.storyId = storyId;
        this.notifyMe = notify;
    }

    public final void onSuccessfulResult(Object result) {
        removeFuture();
    }

    private void removeFuture() {
        this.fragment.getDisposableFutures().remove(this.future);
    }

    protected final void onServiceException(ServiceException serviceException) {
        this.fragment.getDisposableFutures().remove(this.future);
        this.fragment.story = this.previousStory;
        this.fragment.adapter.setFeedback(this.fragment.story);
        AnalyticsLogger logger = this.fragment.getAnalyticsLogger();
        this.fragment.refreshNotifyMeState();
        // The event names the story id and the setting as text, so a failed switch to on is logged
        // with "true".
        logger.reportEvent((HoneyAnalyticsEvent) CommonEventsBuilder.createEvent("permalink_set_notify_me_failed", this.storyId, String.valueOf(this.notifyMe), AnalyticsTag.MODULE_NATIVE_NEWSFEED));
    }
}
