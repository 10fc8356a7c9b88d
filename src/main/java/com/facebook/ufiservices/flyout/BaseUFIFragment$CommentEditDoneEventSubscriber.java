/*
 * Submits a finished comment edit: the edited text goes to BaseUFIFragment.editComment, and the
 * original comment is then flagged edit-pending in the paged collection. The edit result callback
 * in BaseUFIFragment$9 clears that flag through setEditPending when the request fails.
 */
package com.facebook.ufiservices.flyout;

import android.text.SpannableStringBuilder;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditDoneEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditDoneEventSubscriber;
import com.google.common.base.Strings;

class BaseUFIFragment$CommentEditDoneEventSubscriber extends FlyoutEvents$CommentEditDoneEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentEditDoneEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentEditDoneEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$CommentEditDoneEvent commentEditDoneEvent = (FlyoutEvents$CommentEditDoneEvent) fbEvent;
        // A null newText submits nothing and leaves the pending flag unset; empty text passes this
        // check and is submitted as an empty body.
        if (commentEditDoneEvent.newText != null) {
            BaseUFIFragment.editComment(this.fragment, commentEditDoneEvent.comment, new SpannableStringBuilder(Strings.nullToEmpty(commentEditDoneEvent.newText)));
            // The original comment is flagged after the edit request is issued.
            this.fragment.pagedCommentCollection.setEditPending(commentEditDoneEvent.comment, true);
        }
    }
}
