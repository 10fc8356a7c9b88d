/*
 * Implementers are told of each dialog opening and closing, and report whether one is showing now.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

/**
 * Hears a dialog (menu, flyout) opening over the full screen feed player and closing again, so
 * playback can pause meanwhile.
 */
public interface FeedFullScreenVideoDialogShownListener {
  void onDialogShown();

  void onDialogDismissed();

  boolean isDialogVisible();
}
