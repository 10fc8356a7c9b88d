/*
 * Handles like clicks on the permalink by sending the fragment's current comment down its
 * like-toggling path, but only when a comment is loaded and allows liking. The fragment registers
 * this subscriber only for likeable comments.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEventSubscriber;

class CommentPermalinkFragment$LikeClickSubscriber extends UfiEvents$LikeClickedEventSubscriber {
    final CommentPermalinkFragment fragment;

    private CommentPermalinkFragment$LikeClickSubscriber(CommentPermalinkFragment commentPermalinkFragment) {
        this.fragment = commentPermalinkFragment;
    }

    /**
     * The byte argument is ignored; it only provides a package-visible constructor that delegates
     * to the private one.
     */
    CommentPermalinkFragment$LikeClickSubscriber(CommentPermalinkFragment commentPermalinkFragment, byte marker) {
        this(commentPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        onLikeClicked();
    }

    private void onLikeClicked() {
        if (this.fragment.comment != null && this.fragment.comment.canLike()) {
            CommentPermalinkFragment.callApplyLike(this.fragment, this.fragment.comment);
        }
    }
}
