/*
 * Handles a comment retry event by handing the event's request id, together with the owning
 * fragment, to that fragment's static retry routine.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentRetryEvent;
import com.facebook.feed.util.event.UfiEvents$CommentRetryEventSubscriber;

/**
 * Resubmits a comment whose earlier post is retried, through the fragment's static retry routine.
 */
class BasePermalinkFragment$CommentRetrySubscriber extends UfiEvents$CommentRetryEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentRetrySubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    /**
     * The byte parameter is unused; it only makes this constructor distinct from the private one.
     */
    BasePermalinkFragment$CommentRetrySubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The cast expects only retry events here; only the request id is forwarded.
        BasePermalinkFragment.retryComment(this.fragment, ((UfiEvents$CommentRetryEvent) fbEvent).requestId);
    }
}
