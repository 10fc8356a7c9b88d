/*
 * Holds work for the next frame and hands out one platform callback, made on first use, that
 * forwards each frame to doFrame.
 */
package com.facebook.ui.choreographer;

import android.view.Choreographer;

/**
 * Work to run on the next display frame, handed to a ChoreographerWrapper.
 */
public abstract class FrameCallbackWrapper {
  private Choreographer.FrameCallback frameCallback;

  /** Runs on the UI thread at the start of the frame. */
  public abstract void doFrame();

  /**
   * Always returns the same object, so the Choreographer's removeFrameCallback finds the callback
   * that was posted earlier.
   */
  final synchronized Choreographer.FrameCallback getFrameCallback() {
    if (frameCallback == null) {
      frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
          FrameCallbackWrapper.this.doFrame();
        }
      };
    }
    return frameCallback;
  }
}
