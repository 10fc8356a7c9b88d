/*
 * Opens the comment editor when a comment edit event arrives, such as the one the comment menu
 * posts for its edit action.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditEventSubscriber;

class BaseUFIFragment$CommentEditEventSubscriber extends FlyoutEvents$CommentEditEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentEditEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentEditEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The cast accepts only FlyoutEvents$CommentEditEvent; another event type would throw
        // ClassCastException before openEditComment is called.
        BaseUFIFragment.openEditComment(this.fragment, ((FlyoutEvents$CommentEditEvent) fbEvent).comment);
    }
}
