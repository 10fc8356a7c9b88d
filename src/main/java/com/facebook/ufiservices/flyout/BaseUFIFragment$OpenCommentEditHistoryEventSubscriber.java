/*
 * Opens the edit history of a comment when the event arrives, identifying the comment by its id. A
 * comment without an id is rejected instead of being passed on.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$OpenCommentEditHistoryEvent;
import com.facebook.ufiservices.event.FlyoutEvents$OpenCommentEditHistoryEventSubscriber;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

class BaseUFIFragment$OpenCommentEditHistoryEventSubscriber extends FlyoutEvents$OpenCommentEditHistoryEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$OpenCommentEditHistoryEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$OpenCommentEditHistoryEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$OpenCommentEditHistoryEvent openCommentEditHistoryEvent = (FlyoutEvents$OpenCommentEditHistoryEvent) fbEvent;
        // A null or empty id throws IllegalArgumentException with this message, so openEditHistory
        // is never reached without an id.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(openCommentEditHistoryEvent.comment.getId()), "Cannot show edit history for comment without an ID");
        // Only the id is passed on, not the comment object.
        BaseUFIFragment.openEditHistory(this.fragment, openCommentEditHistoryEvent.comment.getId());
    }
}
