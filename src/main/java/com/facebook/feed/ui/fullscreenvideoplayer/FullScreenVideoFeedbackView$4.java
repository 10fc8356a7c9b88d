package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.widget.PhotoToggleButton;
import com.facebook.widget.PhotoToggleButton$OnCheckedChangeListener;

class FullScreenVideoFeedbackView$4 implements PhotoToggleButton$OnCheckedChangeListener {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$4(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    /**
     * Passes the toggle on to the feedback bar's like container, then reports the chrome
     * interaction as ended (not finished), which restarts the controls' autohide.
     */
    public final void onCheckedChanged(boolean isLiked) {
        this.outerView.likeContainer.performClick();
        if (this.outerView.chromeInteractionListener != null) {
            this.outerView.chromeInteractionListener.onInteractionEnded(false);
        }
    }
}
