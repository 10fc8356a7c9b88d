/*
 * Retries sending a pending comment when a retry event arrives. The subscriber keeps no state
 * beyond its fragment.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentRetryEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentRetryEventSubscriber;

class BaseUFIFragment$CommentRetrySubscriber extends FlyoutEvents$CommentRetryEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentRetrySubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentRetrySubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // Only the request id of the event's comment is passed on, so retryPendingComment has only
        // that id to identify the comment.
        BaseUFIFragment.retryPendingComment(this.fragment, ((FlyoutEvents$CommentRetryEvent) fbEvent).comment.getRequestId());
    }
}
