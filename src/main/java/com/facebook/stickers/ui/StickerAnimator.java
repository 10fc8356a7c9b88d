/*
 * Wraps one ValueAnimator and forwards each call to it, so a sticker view controls playback only
 * through these methods.
 */
package com.facebook.stickers.ui;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Plays an animated sticker: the frame animator of its image, which can be replayed from the first
 * frame and stopped.
 */
public class StickerAnimator {
  private final ValueAnimator animator;

  public StickerAnimator(ValueAnimator animator) {
    this.animator = animator;
  }

  public final void setRepeatCount(int repeatCount) {
    animator.setRepeatCount(repeatCount);
  }

  /**
   * Removes every earlier update listener first, so only one listener receives frames; calling it
   * again replaces the listener rather than adding another.
   */
  public final void setUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
    animator.removeAllUpdateListeners();
    animator.addUpdateListener(listener);
  }

  public final boolean isRunning() {
    return animator.isRunning();
  }

  public final boolean isStarted() {
    return animator.isStarted();
  }

  public final void start() {
    animator.start();
  }

  /**
   * Uses cancel instead of end, so the animator is not moved to its final value when stopped.
   */
  public final void stop() {
    animator.cancel();
  }

  /** Goes back to the first frame. */
  public final void reset() {
    animator.setCurrentPlayTime(0);
  }
}
