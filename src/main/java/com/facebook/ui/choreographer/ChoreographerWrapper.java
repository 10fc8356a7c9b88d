/*
 * Callbacks are passed as FrameCallbackWrapper: post always schedules one, while queue leaves a
 * callback that is already waiting alone; removal takes the same wrapper object.
 */
package com.facebook.ui.choreographer;

/**
 * Posts work to run on display frames, so animations can be swapped for a stand-in in tests.
 */
public interface ChoreographerWrapper {
  /** Runs the callback on the next frame. */
  void postFrameCallback(FrameCallbackWrapper frameCallbackWrapper);

  /** Runs the callback on the next frame unless it is already waiting for one. */
  void queueFrameCallback(FrameCallbackWrapper frameCallbackWrapper);

  void removeFrameCallback(FrameCallbackWrapper frameCallbackWrapper);
}
