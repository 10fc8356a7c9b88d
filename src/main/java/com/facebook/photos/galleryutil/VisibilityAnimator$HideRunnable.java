/*
 * Holds only a reference to its animator; running it calls the animator's hide with true and
 * nothing else.
 */
package com.facebook.photos.galleryutil;

/**
 * A hide of the animator's view posted to run later; VisibilityAnimator cancels it when the view
 * is shown or hidden before it runs.
 */
class VisibilityAnimator$HideRunnable implements Runnable {
  private final VisibilityAnimator animator;

  VisibilityAnimator$HideRunnable(VisibilityAnimator animator) {
    this.animator = animator;
  }

  @Override
  public void run() {
    animator.hide(true);
  }
}
