/*
 * Handles an optimistic comment-delete event by removing that comment from the fragment's paged
 * comment collection at once, then redrawing the list through the flyout adapter when one exists.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$OptimisticCommentDeleteEvent;
import com.facebook.ufiservices.event.FlyoutEvents$OptimisticCommentDeleteEventSubscriber;

class BaseUFIFragment$OptimisticCommentDeleteSubscriber extends FlyoutEvents$OptimisticCommentDeleteEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$OptimisticCommentDeleteSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    /**
     * Delegates to the private constructor; the byte argument is not used.
     */
    BaseUFIFragment$OptimisticCommentDeleteSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The cast throws ClassCastException if an event of any other type is delivered here.
        FlyoutEvents$OptimisticCommentDeleteEvent flyoutEvents$OptimisticCommentDeleteEvent = (FlyoutEvents$OptimisticCommentDeleteEvent) fbEvent;
        this.fragment.pagedCommentCollection.removeComment(flyoutEvents$OptimisticCommentDeleteEvent.commentId);
        // The collection is updated even while the adapter is null; only the redraw is skipped.
        if (this.fragment.flyoutAdapter != null) {
            this.fragment.flyoutAdapter.notifyDataSetChanged();
        }
    }
}
