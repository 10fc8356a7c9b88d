/*
 * Handles flyout dismissal: it tells the outer view's dialog listener that the dialog closed, then
 * unregisters the outer view's dismiss subscriber from the flyout bus.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnDismissEventSubscriber;

class FullScreenVideoFeedbackView$3 extends FlyoutEvents$FlyoutOnDismissEventSubscriber {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$3(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    public final void onEvent(FbEvent event) {
        dismissFlyout();
    }

    private void dismissFlyout() {
        // With no dialog listener set, nothing happens and the subscriber stays registered.
        if (this.outerView.dialogShownListener != null) {
            this.outerView.dialogShownListener.onDialogDismissed();
            this.outerView.flyoutEventBus.unregister(this.outerView.flyoutDismissSubscriber);
        }
    }
}
