package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentTouchedEvent;
import com.facebook.feed.util.event.UfiEvents$CommentTouchedEventSubscriber;

/**
 * Keeps a comment's pressed highlight in step with touch events on it.
 */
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
        switch (commentTouchedEvent.motionEvent.getAction()) {
            // Action 0 is a press, which turns the highlight on.
            case 0:
                commentTouchedEvent.target.setIsPressed(true);
                return;
            // Actions 1 and 3 are release and cancel; both clear the highlight so it never sticks.
            // Moves and other actions leave it as it is.
            case 1:
            case 3:
                commentTouchedEvent.target.setIsPressed(false);
                return;
            default:
                return;
        }
    }
}
