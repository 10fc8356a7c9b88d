/*
 * An event subscriber that passes the comment from a CommentDeleteEvent to the fragment's static
 * deleteComment.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentDeleteEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentDeleteEventSubscriber;

/**
 * Deletes the comment that the viewer chose to delete from its action dialog.
 */
class BaseUFIFragment$CommentDeleteEventSubscriber extends FlyoutEvents$CommentDeleteEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentDeleteEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    /**
     * The byte argument is ignored. This constructor only forwards to the private one, so other
     * classes in the package can create the subscriber.
     */
    BaseUFIFragment$CommentDeleteEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        BaseUFIFragment.deleteComment(this.fragment, ((FlyoutEvents$CommentDeleteEvent) fbEvent).comment);
    }
}
