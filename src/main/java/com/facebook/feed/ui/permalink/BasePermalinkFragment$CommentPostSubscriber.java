/*
 * Forwards a posted comment to the fragment's static submit routine.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentPostEvent;
import com.facebook.feed.util.event.UfiEvents$CommentPostEventSubscriber;

class BasePermalinkFragment$CommentPostSubscriber extends UfiEvents$CommentPostEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentPostSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentPostSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // Beyond the cast, this adds nothing; any checking and sending is left to submitComment.
        BasePermalinkFragment.submitComment(this.fragment, ((UfiEvents$CommentPostEvent) fbEvent).comment);
    }
}
