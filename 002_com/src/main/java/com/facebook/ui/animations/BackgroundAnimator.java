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

  public void complete() {
    viewAnimator.setAlpha(1f);
  }
}
