/*
 * Handles a tap on the full-screen comment button: reports a dialog as shown, then forwards the
 * click to the feedback bar's comment container, which does the comment work.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.view.View;


class FullScreenVideoFeedbackView$5 implements View.OnClickListener {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$5(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    @Override
    public void onClick(View v) {
        if (this.outerView.dialogShownListener != null) {
            this.outerView.dialogShownListener.onDialogShown();
            // Registered on every tap; the dismiss subscriber unregisters itself after the flyout
            // closes.
            this.outerView.flyoutEventBus.register(this.outerView.flyoutDismissSubscriber);
        }
        this.outerView.commentContainer.performClick();
    }
}
