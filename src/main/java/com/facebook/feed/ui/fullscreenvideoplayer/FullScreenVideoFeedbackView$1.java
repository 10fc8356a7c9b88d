/*
 * Listens for like-click events on the feed event bus for the story shown by the outer view. On a
 * match it sets the cached feedback's liked flag locally, then sends a like-toggle request through
 * the outer view's service.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEventSubscriber;

class FullScreenVideoFeedbackView$1 extends UfiEvents$LikeClickedEventSubscriber {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$1(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    public final void onEvent(FbEvent event) {
        handleLikeClicked((UfiEvents$LikeClickedEvent) event);
    }

    private void handleLikeClicked(UfiEvents$LikeClickedEvent event) {
        // Events are matched by the legacy post id. Any event is ignored while no story, feedback
        // or event post id is present, and events for other posts are ignored too.
        if (this.outerView.story != null && this.outerView.story.getFeedback() != null && event.postId != null && event.postId.equals(this.outerView.story.getFeedback().getLegacyApiPostId())) {
            this.outerView.story.getFeedback().setLikedByViewer(event.isLiked);
            // The request carries the feedback just updated, the new like state and the outer
            // view's logging params. Those params are null when the bound story had no tracking
            // codes.
            this.outerView.ufiService.togglePostLike(TogglePostLikeParams.newBuilder().setFeedback(this.outerView.story.getFeedback()).setIsLiked(event.isLiked).setFeedbackLoggingParams(this.outerView.feedbackLoggingParams).build());
        }
    }
}
