/*
 * Tracks the pressed state of a comment from raw touch events through commentClickActionHelper. A
 * down action marks the comment as pressed, and an up or cancel action clears the mark. All other
 * actions are ignored.
 */
package com.facebook.ufiservices.flyout;

import android.view.MotionEvent;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentTouchedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentTouchedEventSubscriber;

class BaseUFIFragment$CommentTouchedEventSubscriber extends FlyoutEvents$CommentTouchedEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentTouchedEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentTouchedEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$CommentTouchedEvent commentTouchedEvent = (FlyoutEvents$CommentTouchedEvent) fbEvent;
        // getAction() is compared without masking, so only these exact codes match; move and
        // pointer actions fall to the default and change nothing.
        switch (commentTouchedEvent.motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.commentClickActionHelper.setCommentPressed(commentTouchedEvent.comment, true);
                return;
            // Cancel is handled like up, so a touch that is cancelled does not leave the comment
            // marked as pressed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.commentClickActionHelper.setCommentPressed(commentTouchedEvent.comment, false);
                return;
            default:
                return;
        }
    }
}
