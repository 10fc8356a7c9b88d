/*
 * Click handler for the annotations text that posts an edit-history event for the bound comment,
 * anchored at the centre of the clicked view in window coordinates.
 */
package com.facebook.feed.ui.permalink;

import android.graphics.Point;
import android.view.View;

import com.facebook.feed.util.event.UfiEvents$CommentEditHistoryEvent;
import com.google.common.base.Strings;

class BasePermalinkCommentView$1 implements View.OnClickListener {
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$1(BasePermalinkCommentView basePermalinkCommentView) {
        this.commentView = basePermalinkCommentView;
    }

    @Override
    public void onClick(View view) {
        if (this.commentView.comment.hasEditHistory() && !Strings.isNullOrEmpty(this.commentView.comment.getId())) {
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            // Moves the point from the view's top-left corner to its centre, so a view at (100,
            // 40) that is 60 by 20 gives the point (130, 50).
            iArr[0] = iArr[0] + (view.getWidth() / 2);
            iArr[1] = iArr[1] + (view.getHeight() / 2);
            this.commentView.feedEventBus.post(new UfiEvents$CommentEditHistoryEvent(this.commentView.comment, new Point(iArr[0], iArr[1])));
        }
    }
}
