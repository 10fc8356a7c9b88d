/*
 * An immutable result of resolving a PaddingStyle. BackgroundStylerBinder converts each dp value
 * to pixels and asks the padder for the value at the row's nesting level.
 */
package com.facebook.feed.rows.styling;

/**
 * Resolved padding of a row, in dp: top and bottom padding, the top margin (negative pulls the
 * row, with its background, up over the one before) and the horizontal padder.
 */
public class PaddingStyle$PaddingValues {
  private final float topPadding;
  private final float bottomPadding;
  private final float topMargin;
  /**
   * A padder rather than a number, because horizontal padding differs by nesting level.
   */
  private final HorizontalPadder horizontalPadding;

  public PaddingStyle$PaddingValues(
      float topPadding, float bottomPadding, float topMargin, HorizontalPadder horizontalPadding) {
    this.topPadding = topPadding;
    this.bottomPadding = bottomPadding;
    this.topMargin = topMargin;
    this.horizontalPadding = horizontalPadding;
  }

  public float getTopPadding() {
    return topPadding;
  }

  public float getBottomPadding() {
    return bottomPadding;
  }

  public float getTopMargin() {
    return topMargin;
  }

  public HorizontalPadder getHorizontalPadding() {
    return horizontalPadding;
  }
}
