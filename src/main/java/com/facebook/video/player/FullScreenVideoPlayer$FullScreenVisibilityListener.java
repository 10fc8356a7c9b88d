/*
 * Set through setEnterListener and setExitListener; for exit, onStart gets the position recorded
 * when dismiss began.
 */
package com.facebook.video.player;

/**
 * Hears the start and end of the full screen player's enter or exit transition, with the video's
 * position (ms) at that moment, e.g. to hide the inline view the player grows from.
 */
public interface FullScreenVideoPlayer$FullScreenVisibilityListener {
  void onStart(long playheadMs);

  void onEnd(long playheadMs);
}
