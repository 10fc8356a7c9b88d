/*
 * Reacts to a comment click by opening the fragment's comment action menu, with a new listener
 * that carries out whatever action the user then picks.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentClickedEvent;
import com.facebook.feed.util.event.UfiEvents$CommentClickedEventSubscriber;

class BasePermalinkFragment$CommentClickedEventSubscriber extends UfiEvents$CommentClickedEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentClickedEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    /**
     * Package-visible constructor for the fragment; the byte argument is ignored and only selects
     * this overload.
     */
    BasePermalinkFragment$CommentClickedEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        UfiEvents$CommentClickedEvent commentClickedEvent = (UfiEvents$CommentClickedEvent) fbEvent;
        // A new listener is made per click and holds this subscriber, so each menu action reaches
        // the same fragment.
        this.fragment.commentClickHelper.showCommentMenu(commentClickedEvent.comment, commentClickedEvent.source, this.fragment.getContext(), new BasePermalinkFragment$CommentClickedEventSubscriber$1(this));
    }
}
