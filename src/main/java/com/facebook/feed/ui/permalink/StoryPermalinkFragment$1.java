/*
 * Receives the result of the story fetch for the permalink screen and applies it to the fragment,
 * or falls back when the fetch fails. On success the fetched story replaces fragment.story and is
 * shown, and a permalink event may be logged. On failure an error text goes into the comments
 * area, and the callback then launches a platform story, loads the attached story or calls
 * onStoryFetchFailed. The NotifPermalinkRefreshStoryTime marker is started by the database-read
 * callback just before fetchStory; success ends it when a feed unit subscriber is set, and failure
 * cancels it.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.R;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.feed.StoryPermalinkParamsType;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

class StoryPermalinkFragment$1 extends AbstractDisposableFutureCallback<OperationResult> {
    /**
     * Fragment the result is applied to; every handler reads and writes its fields directly.
     */
    final StoryPermalinkFragment fragment;
    /**
     * The fetch this callback watches; it is removed from the fragment's disposable futures once
     * handled here.
     */
    final ListenableFuture future;
    /**
     * When true, a successful fetch that is shown also reports a permalink analytics event.
     */
    final boolean shouldLogEvent;

    StoryPermalinkFragment$1(StoryPermalinkFragment storyPermalinkFragment, ListenableFuture listenableFuture, boolean logEvent) {
        this.fragment = storyPermalinkFragment;
        this.future = listenableFuture;
        this.shouldLogEvent = logEvent;
    }

    public final void handleSuccess(OperationResult obj) {
        OperationResult operationResult = obj;
        // Nothing is touched once the fragment is detached or has no context; the result is
        // dropped and the future stays in the disposable set.
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            GraphQLResult graphQLResult = (GraphQLResult) operationResult.getResultData();
            // A result with no data counts as a failure: it is handed to onFailure as a
            // NullPointerException, and success handling stops.
            if (graphQLResult == null || graphQLResult.getData() == null) {
                onFailure(new NullPointerException("Story was null"));
                return;
            }
            this.fragment.getDisposableFutures().remove(this.future);
            this.fragment.onFetchFinished();
            this.fragment.refreshComments();
            this.fragment.story = (GraphQLStory) graphQLResult.getData();
            // Without a feed unit subscriber the story is stored but not applied, no marker is
            // ended and no event is logged.
            if (this.fragment.feedUnitSubscriber != null) {
                this.fragment.applyStory((GraphQLStory) graphQLResult.getData());
                this.fragment.performanceLogger.endMarkerNamed("NotifPermalinkRefreshStoryTime");
                if (this.shouldLogEvent) {
                    NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder = this.fragment.analyticsEventBuilder;
                    HoneyClientEvent event = NewsFeedAnalyticsEventBuilder.buildPermalinkEvent(this.fragment.story.getCacheId(), this.fragment.story.getLegacyApiStoryIdOrEmpty(), this.fragment.story.getId(), this.fragment.story.getTrackingCodes());
                    GraphQLProfile profile = this.fragment.findProfile(this.fragment.story);
                    // group_id is added only when the story's profile is a Group; a null profile
                    // or another object type leaves the event without it.
                    if (profile != null && profile.getObjectType().getType() == GraphQLObjectType$ObjectType.Group) {
                        event.addParameter("group_id", profile.getId());
                    }
                    this.fragment.getAnalyticsLogger().reportEvent(event);
                }
                if (this.fragment.getDisplayStory() != null) {
                    this.fragment.bindFeedbackable(this.fragment.getDisplayStory());
                }
            }
        }
    }

    /**
     * A cancelled fetch only finishes the fetch state and refreshes comments; the marker and the
     * disposable futures are left untouched, and no attachment check is made.
     */
    public final void onCancel(CancellationException cancellationException) {
        this.fragment.onFetchFinished();
        this.fragment.refreshComments();
    }

    public final void handleFailure(Throwable throwable) {
        // The marker is cancelled before the attachment check, so it is closed on every failure
        // that reaches here, even for a detached fragment.
        this.fragment.performanceLogger.cancelMarkerNamed("NotifPermalinkRefreshStoryTime");
        if (this.fragment.isAdded() && this.fragment.getContext() != null) {
            this.fragment.getDisposableFutures().remove(this.future);
            this.fragment.onFetchFinished();
            this.fragment.getErrorReporter().softReport("permalink_fetch_story_failed", throwable);
            String string;
            // A connection failure only shows the can't-connect text; none of the fallbacks below
            // are tried for it.
            if (ServiceException.forException(throwable).getErrorCode() == ErrorCode.CONNECTION_FAILURE) {
                this.fragment.loadComments(this.fragment.getString(R.string.cant_connect));
            } else {
                string = this.fragment.errorMessageGenerator.getErrorMessage(throwable);
                this.fragment.loadComments(string);
                // For other errors the fallbacks are tried in order: platform-key parameters open
                // the platform story by its key; otherwise a previous story with an attached story
                // id reloads that attached story with true; otherwise onStoryFetchFailed is
                // called.
                if (this.fragment.paramsType == StoryPermalinkParamsType.PLATFORM_KEY) {
                    this.fragment.feedIntentBuilder.launchPlatformStory(this.fragment.getContext(), this.fragment.platformIdParams.key);
                } else if (this.fragment.story != null && this.fragment.story.hasAttachedStory() && this.fragment.story.getAttachedStory().getId() != null) {
                    this.fragment.loadStory(this.fragment.story.getAttachedStory().getId(), true);
                } else {
                    this.fragment.onStoryFetchFailed();
                }
            }
        }
    }
}
