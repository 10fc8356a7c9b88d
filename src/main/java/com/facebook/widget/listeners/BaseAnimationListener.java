/*
 * Implements all three animation callbacks as empty methods, so a subclass overrides just the ones
 * it needs.
 */
package com.facebook.widget.listeners;

import android.view.animation.Animation;

/**
 * An AnimationListener that heeds nothing, for subclasses that heed only some of the events.
 */
public class BaseAnimationListener implements Animation.AnimationListener {
  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
