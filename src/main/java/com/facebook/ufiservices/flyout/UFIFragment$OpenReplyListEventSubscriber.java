/*
 * An event subscriber that hands the feedback from an OpenReplyListEvent to UFIFragment's static
 * openReplyList.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$OpenReplyListEvent;
import com.facebook.ufiservices.event.FlyoutEvents$OpenReplyListEventSubscriber;

/**
 * Opens the reply list of the comment whose replies the viewer asked for.
 */
class UFIFragment$OpenReplyListEventSubscriber extends FlyoutEvents$OpenReplyListEventSubscriber {
    final UFIFragment fragment;

    private UFIFragment$OpenReplyListEventSubscriber(UFIFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte is unused; the constructor exists so the outer class can reach the private one.
     */
    UFIFragment$OpenReplyListEventSubscriber(UFIFragment fragment, byte ignored) {
        this(fragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The event's feedback identifies the reply list, not a comment. It is passed along
        // unchanged, together with the fragment this subscriber was built for.
        UFIFragment.openReplyList(this.fragment, ((FlyoutEvents$OpenReplyListEvent) fbEvent).feedback);
    }
}
