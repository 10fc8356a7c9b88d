/*
 * Keeps a comment's pressed highlight in step with the user's finger by setting the touched
 * target's pressed state from raw motion events.
 */
package com.facebook.feed.ui.permalink;

import android.view.MotionEvent;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentTouchedEvent;
import com.facebook.feed.util.event.UfiEvents$CommentTouchedEventSubscriber;

class BasePermalinkFragment$CommentTouchedEventSubscriber extends UfiEvents$CommentTouchedEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentTouchedEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentTouchedEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        UfiEvents$CommentTouchedEvent commentTouchedEvent = (UfiEvents$CommentTouchedEvent) fbEvent;
        // Switches on the raw action code. For example, a tap gives DOWN then UP, so the pressed
        // state goes true and then false. A gesture that the view system aborts ends with CANCEL
        // and resets it in the same way.
        switch (commentTouchedEvent.motionEvent.getAction()) {
            // A press turns the highlight on.
            case MotionEvent.ACTION_DOWN:
                commentTouchedEvent.target.setIsPressed(true);
                return;
            // Release and cancel both clear the highlight so it never sticks.
            // Moves and other actions leave it as it is.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                commentTouchedEvent.target.setIsPressed(false);
                return;
            default:
                return;
        }
    }
}
