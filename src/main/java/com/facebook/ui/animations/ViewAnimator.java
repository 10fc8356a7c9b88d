/*
 * Scale, alpha and translation come as set and animate pairs; duration, interpolator, pivot and
 * listener have their own setters. BackgroundAnimator uses only the alpha pair.
 */
package com.facebook.ui.animations;

import android.view.animation.Interpolator;

/**
 * Sets a view's transform and alpha at once (set*) or animated (animate*), and tells one listener
 * when a batch of animations starts and ends.
 */
public interface ViewAnimator {
  void setScaleX(float scale);

  void animateScaleX(float scale);

  void setScaleY(float scale);

  void animateScaleY(float scale);

  void setAlpha(float alpha);

  void animateAlpha(float alpha);

  void setTranslationX(float x);

  void animateTranslationX(float x);

  void setTranslationY(float y);

  void animateTranslationY(float y);

  void setDuration(long duration);

  void setListener(ViewAnimator$Listener listener);

  void setPivot(float pivotX, float pivotY);

  void setInterpolator(Interpolator interpolator);
}
