package com.facebook.ui.animations;

import com.google.common.util.concurrent.AbstractFuture;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Represents an AbstractFuture that will notify when the provided animator completes
 * or is cancelled.
 */
public class AnimatorEndFuture extends AbstractFuture<Void> {
  public AnimatorEndFuture(Animator animator) {
    // Cancellation of the animator cancels this future without interrupting; a normal end
    // completes it with null.
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(Animator animation) {
        cancel(false);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        set(null);
      }
    });
  }
}
