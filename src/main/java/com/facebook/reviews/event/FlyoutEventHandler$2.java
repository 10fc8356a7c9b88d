package com.facebook.reviews.event;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$LikeClickedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$LikeClickedEventSubscriber;

class FlyoutEventHandler$2 extends FlyoutEvents$LikeClickedEventSubscriber {
    final FlyoutEventHandler handler;

    FlyoutEventHandler$2(FlyoutEventHandler handler) {
        this.handler = handler;
    }

    public final void onEvent(FbEvent event) {
        // The cast matches the like-clicked event type this subscriber handles.
        onLikeClicked((FlyoutEvents$LikeClickedEvent)event);
    }

    /** Handles updating a review's feedback when like is clicked. */
    private void onLikeClicked(FlyoutEvents$LikeClickedEvent event) {
        // Alert the review event bus to refresh the review with the new feedback.
        handler.reviewEventBus.post(new ReviewEvents$ReviewFeedbackUpdatedEvent(event.feedback));
    }
}
