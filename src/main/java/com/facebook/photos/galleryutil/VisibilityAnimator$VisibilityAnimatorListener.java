/*
 * Two no-argument callbacks, one for each direction of the animation.
 */
package com.facebook.photos.galleryutil;

/**
 * Told when a VisibilityAnimator's show or hide animation has ended.
 */
public interface VisibilityAnimator$VisibilityAnimatorListener {
  void onShown();

  void onHidden();
}
