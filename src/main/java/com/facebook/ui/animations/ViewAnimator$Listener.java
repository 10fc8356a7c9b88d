/*
 * Both callbacks take no arguments: no animator or view.
 */
package com.facebook.ui.animations;

/**
 * Told once when a ViewAnimator's animations begin and once when all of them have ended.
 */
public interface ViewAnimator$Listener {
  void onAnimationStart();

  void onAnimationEnd();
}
