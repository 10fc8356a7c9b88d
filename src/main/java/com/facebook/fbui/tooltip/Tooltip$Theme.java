/*
 * Each constant carries the colour int that setTheme paints into the tooltip's rounded bubble.
 */
package com.facebook.fbui.tooltip;

/**
 * The colour of a tooltip's bubble; its text is white on either.
 */
public enum Tooltip$Theme {
  BLACK(0xE6202020),
  BLUE(0xFF4267B2);

  final int backgroundColor;

  Tooltip$Theme(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }
}
