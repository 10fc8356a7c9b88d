/*
 * Applies a freshly fetched edited comment to the fragment. The feedback is rebuilt with
 * feedbackMutator.editComment, the paged collection's copy of the comment is replaced, and the
 * adapter redraws. The steps match the local update in the edit success path of BaseUFIFragment$9.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentFetchFinishedEventSubscriber;
import com.facebook.ufiservices.event.FlyoutEvents$EditedCommentFetchFinishedEvent;

class BaseUFIFragment$CommentFetchFinishedEventSubscriber extends FlyoutEvents$CommentFetchFinishedEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentFetchFinishedEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentFetchFinishedEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$EditedCommentFetchFinishedEvent editedCommentFetchFinishedEvent = (FlyoutEvents$EditedCommentFetchFinishedEvent) fbEvent;
        // If feedback, the paged collection or the adapter is null, the event is ignored and the
        // fetched comment is not applied.
        if (!(this.fragment.feedback == null || this.fragment.pagedCommentCollection == null || this.fragment.flyoutAdapter == null)) {
            // The feedback returned by the mutator is assigned back to the fragment's field.
            this.fragment.feedback = this.fragment.feedbackMutator.editComment(this.fragment.feedback, editedCommentFetchFinishedEvent.comment);
            this.fragment.pagedCommentCollection.updateComment(editedCommentFetchFinishedEvent.comment);
            this.fragment.flyoutAdapter.notifyDataSetChanged();
        }
    }
}
