/*
 * Wraps the ViewAnimator the factory gives for the background view and drives only its alpha:
 * animated for fadeIn and fadeOut, set directly for drag progress and complete.
 */
package com.facebook.ui.animations;

import android.view.View;

/**
 * Fades the background behind a photo gallery: out while the gallery opens over it, back in as
 * it closes; complete shows it fully at once.
 */
public class BackgroundAnimator {
  private final ViewAnimator viewAnimator;

  public BackgroundAnimator(View backgroundView, ViewAnimatorFactory viewAnimatorFactory) {
    this.viewAnimator = viewAnimatorFactory.getViewAnimator(backgroundView);
  }

  public void fadeIn() {
    viewAnimator.animateAlpha(1f);
  }

  public void fadeOut() {
    viewAnimator.animateAlpha(0f);
  }

  /**
   * Follows a drag: the background shows fully at progress 0 and is gone once progress reaches
   * maxProgress.
   */
  public void setProgress(float progress, float maxProgress) {
    // Example: progress 30 of 60 gives alpha 0.5; progress 90 is capped at a ratio of 1, giving 0.
    viewAnimator.setAlpha(1f - Math.min(progress / maxProgress, 1f));
  }

  public void complete() {
    viewAnimator.setAlpha(1f);
  }
}
