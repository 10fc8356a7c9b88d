/*
 * onDismissStart fires at once; onDismiss fires after the animation, or immediately when the move
 * is not animated.
 */
package com.facebook.fbui.draggable.widget;

/**
 * Told when a DismissibleFrameLayout starts leaving the screen, and when it has left.
 */
public interface DismissibleFrameLayout$OnDismissListener {
  void onDismissStart();

  void onDismiss();
}
