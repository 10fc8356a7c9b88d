/*
 * Handles a comment-deletion event, such as the one the comment menu posts, by passing the comment
 * to the fragment's static deletion routine.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentDeletionEvent;
import com.facebook.feed.util.event.UfiEvents$CommentDeletionEventSubscriber;

class BasePermalinkFragment$CommentDeletionEventSubscriber extends UfiEvents$CommentDeletionEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentDeletionEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentDeletionEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The cast expects only deletion events to reach this subscriber; any other event type
        // would throw a ClassCastException.
        BasePermalinkFragment.deleteComment(this.fragment, ((UfiEvents$CommentDeletionEvent) fbEvent).comment);
    }
}
