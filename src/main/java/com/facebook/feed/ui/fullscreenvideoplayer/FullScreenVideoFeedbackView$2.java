/*
 * Applies like-updated UI events to the outer view. When the event's post id matches the bound
 * story's feedback, the story's feedback is replaced by the event's, and the like button and count
 * texts are redrawn.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$LikeUpdatedUIEvent;
import com.facebook.feed.util.event.UfiEvents$LikeUpdatedUIEventSubscriber;

class FullScreenVideoFeedbackView$2 extends UfiEvents$LikeUpdatedUIEventSubscriber {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$2(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    public final void onEvent(FbEvent event) {
        handleLikeUpdated((UfiEvents$LikeUpdatedUIEvent) event);
    }

    private void handleLikeUpdated(UfiEvents$LikeUpdatedUIEvent event) {
        // This uses the same matching rule as the like-click handler, so events for other posts,
        // or arriving before a story is bound, are dropped.
        if (this.outerView.story != null && this.outerView.story.getFeedback() != null && event.postId != null && event.postId.equals(this.outerView.story.getFeedback().getLegacyApiPostId())) {
            this.outerView.story.setFeedback(event.feedback);
            this.outerView.updateCounts(this.outerView.story);
        }
    }
}
