/*
 * Immutable result of NoCropHelper.computeLayoutParams, read through public final fields. When the
 * view is narrower than the maximum width, the two margins split the rest, and an odd pixel goes
 * to the right margin.
 */
package com.facebook.feed.ui.attachments;

/**
 * The size a photo view takes, padding included, so that its photo shows whole, and the side
 * margins that centre a view narrower than the space it was given.
 */
public class NoCropHelper$NoCropLayoutParams {
  public final int width;
  public final int height;
  public final int leftMargin;
  public final int rightMargin;

  public NoCropHelper$NoCropLayoutParams(int width, int height, int leftMargin, int rightMargin) {
    this.width = width;
    this.height = height;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
  }
}
