/*
 * Handles a post like click by updating the fragment first and then sending the request. The click
 * event's feedback, which carries the new like state, replaces the fragment's feedback at once. A
 * toggle request is then sent with that state. The previous feedback is passed to
 * BaseUFIFragment$LikeClickedEventSubscriber$1, which restores it if the request fails and posts a
 * result event in both outcomes.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.event.FlyoutEvents$LikeClickedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$LikeClickedEventSubscriber;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;

class BaseUFIFragment$LikeClickedEventSubscriber extends FlyoutEvents$LikeClickedEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$LikeClickedEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$LikeClickedEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$LikeClickedEvent likeClickedEvent = (FlyoutEvents$LikeClickedEvent) fbEvent;
        // Clicks are ignored unless both feedback objects exist and share a legacy post id, so a
        // click for another post leaves this fragment unchanged. Objects.equal treats two null ids
        // as equal.
        if (likeClickedEvent != null && likeClickedEvent.feedback != null && this.fragment.feedback != null && Objects.equal(this.fragment.feedback.getLegacyApiPostId(), likeClickedEvent.feedback.getLegacyApiPostId())) {
            // Saved before it is replaced, so a failed request can roll back to it.
            GraphQLFeedback graphQLFeedback = this.fragment.feedback;
            this.fragment.feedback = likeClickedEvent.feedback;
            // setIsLiked reads the new feedback, so the requested state is the one the event
            // carries, and the viewer is sent as the actor.
            TogglePostLikeParams params = TogglePostLikeParams.newBuilder().setSource(this.fragment.loggingParams.source).setFeedback(this.fragment.feedback).setIsLiked(this.fragment.feedback.getDoesViewerLike()).setActor(this.fragment.graphQLActorCache.getViewerAsActor()).build();
            ListenableFuture future = this.fragment.feedbackGraphQLGenerator.togglePostLike(params);
            // Logged when the request is issued, before its outcome is known.
            this.fragment.analyticsLogger.reportEvent(CommonEventsBuilder.createFlyoutLikeEvent("feed_flyout_story_like", this.fragment.feedback.getLegacyApiPostId(), String.valueOf(this.fragment.feedback.getDoesViewerLike()), this.fragment.analyticsTag));
            BaseUFIFragment$LikeClickedEventSubscriber$1 callback = new BaseUFIFragment$LikeClickedEventSubscriber$1(this, graphQLFeedback);
            // Callables.returning wraps the future that was already created, so tasksManager runs
            // it under "toggle_like" with the callback.
            this.fragment.tasksManager.start("toggle_like", Callables.returning(future), callback);
        }
    }
}
