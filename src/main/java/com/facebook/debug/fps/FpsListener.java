package com.facebook.debug.fps;

/**
 * Told by FPSController about every frame drawn while it runs.
 */
public interface FpsListener {
  /**
   * @param newDataTimestampInTicks milliseconds the frame took beyond one 17ms frame, in whole
   *     frames (0 for a frame drawn on time, 34 for one that missed two frames)
   */
  void onFrameRendered(int newDataTimestampInTicks);
}
