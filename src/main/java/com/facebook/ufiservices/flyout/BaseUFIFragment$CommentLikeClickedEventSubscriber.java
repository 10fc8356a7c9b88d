/*
 * Handles a comment like click by passing the event's comment to BaseUFIFragment.likeComment. The
 * subscriber keeps no state beyond its fragment.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentLikeClickedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentLikeClickedEventSubscriber;

class BaseUFIFragment$CommentLikeClickedEventSubscriber extends FlyoutEvents$CommentLikeClickedEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentLikeClickedEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentLikeClickedEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The cast accepts only FlyoutEvents$CommentLikeClickedEvent; any other event type would
        // throw ClassCastException before likeComment runs.
        BaseUFIFragment.likeComment(this.fragment, ((FlyoutEvents$CommentLikeClickedEvent) fbEvent).comment);
    }
}
