/*
 * Read by PopoverViewFlipper to choose which padding, if any, the nub is drawn in.
 */
package com.facebook.fbui.popover;

/**
 * Which edge of the popover shows the nub pointing at the anchor: the top edge when the popover
 * is below the anchor, the bottom edge when it is above it, or none.
 */
public enum PopoverViewFlipper$NubShown {
  NONE,
  ABOVE,
  BELOW,
}
