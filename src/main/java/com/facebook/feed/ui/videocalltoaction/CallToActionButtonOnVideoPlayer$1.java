/*
 * A Runnable that shows the call-to-action button, so showing can be scheduled and cancelled.
 */
package com.facebook.feed.ui.videocalltoaction;

/**
 * Shows the call-to-action button when run.
 */
class CallToActionButtonOnVideoPlayer$1 implements Runnable {
  private final CallToActionButtonOnVideoPlayer button;

  CallToActionButtonOnVideoPlayer$1(CallToActionButtonOnVideoPlayer button) {
    this.button = button;
  }

  @Override
  public void run() {
    button.show();
  }
}
