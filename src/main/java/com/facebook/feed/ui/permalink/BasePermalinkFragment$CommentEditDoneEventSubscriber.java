/*
 * Finishes a comment edit when the edit flyout reports back. The fragment first applies the new
 * text, and then the comment is flagged as edit-pending in the fragment's comment collection.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditDoneEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditDoneEventSubscriber;

class BasePermalinkFragment$CommentEditDoneEventSubscriber extends FlyoutEvents$CommentEditDoneEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentEditDoneEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentEditDoneEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$CommentEditDoneEvent commentEditDoneEvent = (FlyoutEvents$CommentEditDoneEvent) fbEvent;
        // A null new text means nothing was saved, so the comment is neither updated nor marked
        // as edited.
        if (commentEditDoneEvent.newText != null) {
            BasePermalinkFragment.finishCommentEdit(this.fragment, commentEditDoneEvent.comment, commentEditDoneEvent.newText);
            // This is flagged only after the text is applied, with the event's comment object as
            // the key, so the collection marks the comment that was just updated.
            this.fragment.getCommentCollection().setEditPending(commentEditDoneEvent.comment, true);
        }
    }
}
