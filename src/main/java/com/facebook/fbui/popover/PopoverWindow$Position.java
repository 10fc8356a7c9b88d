/*
 * Three placements; only the two anchor-relative ones pair with a nub edge.
 */
package com.facebook.fbui.popover;

/**
 * Where a popover goes relative to its anchor: below it, above it, or centered on the screen.
 */
public enum PopoverWindow$Position {
  BELOW,
  ABOVE,
  CENTER,
}
