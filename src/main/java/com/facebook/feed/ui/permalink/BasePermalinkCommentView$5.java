/*
 * Handles the cancel choice, the third option in the comment options sheet, keeping a reference to
 * its row without acting on it.
 */
package com.facebook.feed.ui.permalink;

import android.content.DialogInterface;

class BasePermalinkCommentView$5 implements DialogInterface.OnClickListener {
    /**
     * onClick never reads this reference.
     */
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$5(BasePermalinkCommentView basePermalinkCommentView) {
        this.commentView = basePermalinkCommentView;
    }

    /**
     * Cancel posts no event and leaves the comment unchanged.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
