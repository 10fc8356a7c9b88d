/*
 * Empty versions of all four nineoldandroids animator callbacks, so a subclass overrides only
 * those it needs and the rest do nothing.
 */
package com.facebook.ui.animations;

import com.nineoldandroids.animation.Animator;

/**
 * An AnimatorListener that heeds nothing, for subclasses that heed only some of the events.
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {
  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
