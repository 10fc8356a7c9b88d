/*
 * Option-sheet handler that, when chosen, posts a retry event carrying the bound comment's request
 * id on the feed event bus, and ignores the dialog and the clicked index.
 */
package com.facebook.feed.ui.permalink;

import android.content.DialogInterface;

import com.facebook.feed.util.event.UfiEvents$CommentRetryEvent;

class BasePermalinkCommentView$3 implements DialogInterface.OnClickListener {
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$3(BasePermalinkCommentView basePermalinkCommentView) {
        this.commentView = basePermalinkCommentView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.commentView.feedEventBus.post(new UfiEvents$CommentRetryEvent(this.commentView.comment.getRequestId()));
    }
}
