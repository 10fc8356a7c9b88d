package com.facebook.reviews.event;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$PostCommentEvent;
import com.facebook.ufiservices.event.FlyoutEvents$PostCommentEventSubscriber;

class FlyoutEventHandler$1 extends FlyoutEvents$PostCommentEventSubscriber {
    final FlyoutEventHandler handler;

    FlyoutEventHandler$1(FlyoutEventHandler handler) {
        this.handler = handler;
    }

    public final void onEvent(FbEvent event) {
        // The cast matches the post-comment event type this subscriber handles.
        onPostComment((FlyoutEvents$PostCommentEvent)event);
    }

    /** Handles updating a review's feedback when a comment is posted. */
    private void onPostComment(FlyoutEvents$PostCommentEvent event) {
        // Alert the review event bus to refresh the review with the new feedback.
        handler.reviewEventBus.post(new ReviewEvents$ReviewFeedbackUpdatedEvent(event.feedback));
    }
}
