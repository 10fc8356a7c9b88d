/*
 * Supplies the default answers for a popover fragment's view: only downward drags are taken, a
 * dismiss goes to the fragment's onDismiss, and a resume resets any partial drag.
 */
package com.facebook.widget.popover;

import com.facebook.fbui.draggable.Direction;

/**
 * The delegate a popover uses unless its subclass gives another: pulling down drags it away,
 * a dismiss closes the fragment, and showing it again puts the content back at rest.
 */
public class PopoverFragment$DefaultPopoverDelegate implements PopoverView$Delegate {
  private final PopoverFragment fragment;

  public PopoverFragment$DefaultPopoverDelegate(PopoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean handleSwipe(float distance, float velocity, Direction direction) {
    // Distance and velocity are not used; any downward drag is accepted, any upward one refused.
    return direction == Direction.DOWN;
  }

  @Override
  public void onDismiss() {
    fragment.onDismiss();
  }

  @Override
  public void onResume() {
    // A popover left part way through a drag is put back at rest when shown again.
    fragment.resetDrag();
  }
}
