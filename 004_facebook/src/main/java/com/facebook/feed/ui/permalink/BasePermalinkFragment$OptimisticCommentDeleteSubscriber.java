package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$OptimisticCommentDeleteEvent;
import com.facebook.feed.util.event.UfiEvents$OptimisticCommentDeleteEventSubscriber;

/**
 * Removes a comment from the list before the server confirms the delete.
 */
class BasePermalinkFragment$OptimisticCommentDeleteSubscriber extends UfiEvents$OptimisticCommentDeleteEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$OptimisticCommentDeleteSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$OptimisticCommentDeleteSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        ((BasePermalinkFragment) this.fragment).commentsManager.removeComment(((UfiEvents$OptimisticCommentDeleteEvent) fbEvent).comment);
        // The comment is removed from the manager even if no adapter exists yet; only the redraw
        // is skipped.
        if (this.fragment.getAdapter() != null) {
            this.fragment.getAdapter().notifyDataSetChanged();
        }
    }
}
