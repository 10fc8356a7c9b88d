/*
 * Immutable input of NoCropHelper.computeLayoutParams, built through one nine-argument constructor
 * whose argument order matches the fields. All values are ints in the same unit as the widths they
 * are added to.
 */
package com.facebook.feed.ui.attachments;

/**
 * What a photo shown whole (not cropped) must fit in: the image's own size, the padding around it
 * in its view, extra height below it (spacing to the next row), and the largest width and height
 * the view may take (0 for no height limit).
 */
public class NoCropLayoutRestrictions {
  /**
   * A zero or negative image size counts as unknown, and the photo area is then made square.
   */
  public final int imageWidth;
  public final int imageHeight;
  public final int paddingLeft;
  public final int paddingTop;
  public final int paddingRight;
  public final int paddingBottom;
  public final int extraHeight;
  public final int maxWidth;
  /**
   * Only a positive value limits the height.
   */
  public final int maxHeight;

  public NoCropLayoutRestrictions(
      int imageWidth,
      int imageHeight,
      int paddingLeft,
      int paddingTop,
      int paddingRight,
      int paddingBottom,
      int extraHeight,
      int maxWidth,
      int maxHeight) {
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.paddingRight = paddingRight;
    this.paddingBottom = paddingBottom;
    this.extraHeight = extraHeight;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }
}
