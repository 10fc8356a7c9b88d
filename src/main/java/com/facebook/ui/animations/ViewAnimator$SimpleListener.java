/*
 * Empty defaults for both callbacks; being abstract, it is used only through subclasses.
 */
package com.facebook.ui.animations;

/**
 * A ViewAnimator$Listener that heeds nothing, for subclasses that heed one of the two events.
 */
public abstract class ViewAnimator$SimpleListener implements ViewAnimator$Listener {
  @Override
  public void onAnimationStart() {
  }

  @Override
  public void onAnimationEnd() {
  }
}
