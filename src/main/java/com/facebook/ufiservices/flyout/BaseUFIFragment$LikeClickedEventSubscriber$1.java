/*
 * Completion callback for the post like toggle started by
 * BaseUFIFragment$LikeClickedEventSubscriber, holding the feedback from before the toggle. Success
 * posts a LikeActionResultEvent with the fragment's current feedback, true and the photo id.
 * Failure shows the error, logs an analytics event and an error report, and restores the saved
 * feedback. It then posts the same event with false.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.event.FlyoutEvents$LikeActionResultEvent;

class BaseUFIFragment$LikeClickedEventSubscriber$1 extends OperationResultFutureCallback {
    final BaseUFIFragment$LikeClickedEventSubscriber subscriber;
    /**
     * The feedback the fragment held before the click replaced it, kept only for the rollback on
     * failure.
     */
    final GraphQLFeedback previousFeedback;

    BaseUFIFragment$LikeClickedEventSubscriber$1(BaseUFIFragment$LikeClickedEventSubscriber likeClickedEventSubscriber, GraphQLFeedback graphQLFeedback) {
        this.subscriber = likeClickedEventSubscriber;
        this.previousFeedback = graphQLFeedback;
    }

    public final void onSuccessfulResult(Object result) {
        onLikeSucceeded();
    }

    public final void onServiceException(ServiceException serviceException) {
        BaseUFIFragment.showError(this.subscriber.fragment, serviceException);
        // This logs the like state of the fragment's feedback before the rollback below, so it
        // reports the toggled state that failed.
        this.subscriber.fragment.analyticsLogger.reportEvent(CommonEventsBuilder.createFlyoutLikeEvent("feed_flyout_story_like_failed", this.subscriber.fragment.feedback.getLegacyApiPostId(), String.valueOf(this.subscriber.fragment.feedback.getDoesViewerLike()), this.subscriber.fragment.analyticsTag));
        BaseUFIFragment.reportError(this.subscriber.fragment, "FeedFlyoutLikeClickedFailed", serviceException);
        // Roll back to the feedback state from before the like was toggled.
        this.subscriber.fragment.feedback = this.previousFeedback;
        // Posted after the rollback, so listeners receive the restored feedback together with the
        // false flag.
        this.subscriber.fragment.eventBus.post(new FlyoutEvents$LikeActionResultEvent(this.subscriber.fragment.feedback, false, this.subscriber.fragment.photoId));
    }

    /**
     * Success does no rollback, because the fragment already holds the toggled feedback set when
     * the click was handled.
     */
    private void onLikeSucceeded() {
        this.subscriber.fragment.eventBus.post(new FlyoutEvents$LikeActionResultEvent(this.subscriber.fragment.feedback, true, this.subscriber.fragment.photoId));
    }
}
