/*
 * Chosen with setTransitionType; only SLIDE_HORIZONTAL starts any animation.
 */
package com.facebook.fbui.popover;

/**
 * How the popover moves between its content views: at once, or sliding sideways.
 */
public enum PopoverViewFlipper$TransitionType {
  NONE,
  SLIDE_HORIZONTAL,
}
