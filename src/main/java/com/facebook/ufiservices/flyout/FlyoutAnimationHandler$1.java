/*
 * A Runnable that calls FlyoutAnimationHandler's static clearFlyoutShowing. The stored handler is
 * not needed for that call.
 */
package com.facebook.ufiservices.flyout;

/**
 * Runs once a flyout has finished opening and clears the guard, so the next flyout may open.
 */
class FlyoutAnimationHandler$1 implements Runnable {
    final FlyoutAnimationHandler handler;

    FlyoutAnimationHandler$1(FlyoutAnimationHandler flyoutAnimationHandler) {
        this.handler = flyoutAnimationHandler;
    }

    public final void run() {
        FlyoutAnimationHandler.clearFlyoutShowing();
    }
}
