/*
 * Called after an animated reset finishes, or at once when the reset is not animated.
 */
package com.facebook.fbui.draggable.widget;

/**
 * Told when a drag that did not dismiss a DismissibleFrameLayout has put it back in place.
 */
public interface DismissibleFrameLayout$OnResetListener {
  void onReset();
}
