/*
 * Opens the story's feedback flyout when the feedback text is tapped, as a bling bar flyout in the
 * full-screen player context, after reporting a dialog as shown.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.view.View;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.FlyoutLauncher$FlyoutContext;

class FullScreenVideoFeedbackView$7 implements View.OnClickListener {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$7(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    @Override
    public void onClick(View v) {
        if (this.outerView.dialogShownListener != null) {
            this.outerView.dialogShownListener.onDialogShown();
            // Without a dialog listener nothing is registered, and the dismiss subscriber would do
            // nothing in that case anyway.
            this.outerView.flyoutEventBus.register(this.outerView.flyoutDismissSubscriber);
        }
        // The flyout opens whether or not a listener is set.
        this.outerView.flyoutLauncher.launchFlyout(this.outerView.story, this.outerView.feedbackText, FlyoutLauncher$FlyoutContext.BLINGBAR, StoryRenderContext.FULLSCREEN_VIDEO_PLAYER);
    }
}
