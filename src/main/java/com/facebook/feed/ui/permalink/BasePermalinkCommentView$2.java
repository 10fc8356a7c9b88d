/*
 * Click handler for the retry view that opens the comment's option sheet by calling
 * showCommentOptions on the owning comment view.
 */
package com.facebook.feed.ui.permalink;

import android.view.View;

class BasePermalinkCommentView$2 implements View.OnClickListener {
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$2(BasePermalinkCommentView basePermalinkCommentView) {
        this.commentView = basePermalinkCommentView;
    }

    @Override
    public void onClick(View view) {
        this.commentView.showCommentOptions();
    }
}
