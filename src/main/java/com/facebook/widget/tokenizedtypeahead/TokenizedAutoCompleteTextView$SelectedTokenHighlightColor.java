/*
 * Gives each highlight choice a packed ARGB color int, which buildSpan uses as a ColorDrawable
 * behind a selected token.
 */
package com.facebook.widget.tokenizedtypeahead;

/**
 * The background of a selected token.
 */
public enum TokenizedAutoCompleteTextView$SelectedTokenHighlightColor {
  BLUE(0xffc5d6f8),
  RED(0xfff8c5c5);

  public final int color;

  TokenizedAutoCompleteTextView$SelectedTokenHighlightColor(int color) {
    this.color = color;
  }
}
