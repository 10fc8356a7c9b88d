/*
 * Removes an optimistically shown comment whose request failed, finding it by the request id that
 * the event carries.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$OptimisticCommentDeleteEvent;
import com.facebook.feed.util.event.UfiEvents$OptimisticCommentDeleteEventSubscriber;

class BasePermalinkFragment$OptimisticCommentDeleteSubscriber extends UfiEvents$OptimisticCommentDeleteEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$OptimisticCommentDeleteSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$OptimisticCommentDeleteSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    /**
     * The lookup is keyed by request id and not by comment, because the id is the only thing this
     * event carries for finding the pending entry.
     */
    public final void onEvent(FbEvent fbEvent) {
        // The failed comment is forgotten; the list is redrawn if it exists.
        this.fragment.dropPendingComment(((UfiEvents$OptimisticCommentDeleteEvent) fbEvent).requestId);
    }
}
