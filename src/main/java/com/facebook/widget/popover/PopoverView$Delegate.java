package com.facebook.widget.popover;

import com.facebook.fbui.draggable.Direction;

/**
 * What a PopoverView asks of its owner: whether a drag may move it, and what to do once it is
 * dragged away or shown again.
 */
public interface PopoverView$Delegate {
  /**
   * Whether a drag of the given distance and velocity in this direction may move the popover.
   */
  boolean handleSwipe(float distance, float velocity, Direction direction);

  /** The popover was dragged far enough to be dismissed, or dismissed by its owner. */
  void onDismiss();

  /** The popover is on screen again. */
  void onResume();
}
