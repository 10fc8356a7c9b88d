/*
 * DismissibleFrameLayout passes absolute values here, so the offsets are never negative.
 */
package com.facebook.fbui.draggable.widget;

/**
 * Told of every move of a DismissibleFrameLayout's content, as fractions of its width and height
 * (0 in place, 1 fully off screen).
 */
public interface DismissibleFrameLayout$AnimationListener {
  void onOffsetChanged(float offsetX, float offsetY);
}
