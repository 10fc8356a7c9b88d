/*
 * Reacts to a comment click event by logging the click and opening the comment action menu. Each
 * click gets a new BaseUFIFragment$CommentClickedEventSubscriber$1, whose callbacks handle the
 * chosen menu action.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentClickedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentClickedEventSubscriber;

class BaseUFIFragment$CommentClickedEventSubscriber extends FlyoutEvents$CommentClickedEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentClickedEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentClickedEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$CommentClickedEvent commentClickedEvent = (FlyoutEvents$CommentClickedEvent) fbEvent;
        // The click is logged with the comment id and the event's click source before the menu
        // opens.
        BaseUFIFragment.logCommentClicked(this.fragment, commentClickedEvent.comment.getId(), commentClickedEvent.clickSource);
        // The same click source goes to showCommentMenu with a new listener bound to this
        // subscriber.
        this.fragment.commentClickActionHelper.showCommentMenu(commentClickedEvent.comment, commentClickedEvent.clickSource, this.fragment.getContext(), new BaseUFIFragment$CommentClickedEventSubscriber$1(this));
    }
}
