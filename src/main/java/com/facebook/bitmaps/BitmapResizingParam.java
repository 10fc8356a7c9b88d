/*
 * Immutable settings for one resize. The constructor checks nothing, so size, quality and priority
 * are stored exactly as given.
 */
package com.facebook.bitmaps;

/**
 * How a thumbnail is to be made: the size of its longer side, the JPEG quality it is stored at,
 * and whether it is decoded ahead of waiting requests.
 */
public class BitmapResizingParam {
  public final int targetSize;
  public final int compressionQuality;
  public final boolean highPriority;

  public BitmapResizingParam(int targetSize, int compressionQuality, boolean highPriority) {
    this.targetSize = targetSize;
    this.compressionQuality = compressionQuality;
    this.highPriority = highPriority;
  }
}
