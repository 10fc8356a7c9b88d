/*
 * Share click handler: it reports a dialog as shown to the outer view's listener, if one is set,
 * then forwards the click to the feedback bar's share container.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.view.View;

class FullScreenVideoFeedbackView$6 implements View.OnClickListener {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$6(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    @Override
    public void onClick(View v) {
        if (this.outerView.dialogShownListener != null) {
            this.outerView.dialogShownListener.onDialogShown();
        }
        this.outerView.shareContainer.performClick();
    }
}
