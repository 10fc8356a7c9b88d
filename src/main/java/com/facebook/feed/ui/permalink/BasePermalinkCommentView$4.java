/*
 * Option-sheet handler that posts an optimistic delete event for the bound comment's request id on
 * the feed event bus, ignoring which dialog and which index triggered it.
 */
package com.facebook.feed.ui.permalink;

import android.content.DialogInterface;

import com.facebook.feed.util.event.UfiEvents$OptimisticCommentDeleteEvent;

class BasePermalinkCommentView$4 implements DialogInterface.OnClickListener {
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$4(BasePermalinkCommentView basePermalinkCommentView) {
        this.commentView = basePermalinkCommentView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.commentView.feedEventBus.post(new UfiEvents$OptimisticCommentDeleteEvent(this.commentView.comment.getRequestId()));
    }
}
