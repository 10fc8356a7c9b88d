/*
 * Keeps three pixel sizes fixed at construction and returns them under two sets of getter names;
 * the four alias getters only return the same three values.
 */
package com.facebook.story;

/**
 * Pixel sizes that feed images are fetched and laid out at, worked out once by StoryModule from
 * the screen: a single small attachment image, the story's content width (8/9 of the screen), and
 * the side of a collage, the screen width.
 */
public class StoryImageSizes {
  private final int maxSingleImageLength;
  private final int contentWidth;
  private final int maxCollageImageSide;

  /**
   * The sizes are stored as given, with no checks, so zero or negative values reach layout
   * unchanged.
   */
  public StoryImageSizes(int maxSingleImageLength, int contentWidth, int maxCollageImageSide) {
    this.maxSingleImageLength = maxSingleImageLength;
    this.contentWidth = contentWidth;
    this.maxCollageImageSide = maxCollageImageSide;
  }

  public final int getMaxSingleImageLength() {
    return maxSingleImageLength;
  }

  public final int getContentWidth() {
    return contentWidth;
  }

  public final int getMaxCollageImageSide() {
    return maxCollageImageSide;
  }

  // The feed's image loaders and attachments ask for the same three sizes under these names.

  public final int getSmallImageSize() {
    return maxSingleImageLength;
  }

  public final int getImageWidth() {
    return contentWidth;
  }

  /**
   * Albums use the content width, the same value getImageWidth returns, and not the collage side.
   */
  public final int getAlbumImageSize() {
    return contentWidth;
  }

  /**
   * The large size is the collage side, so it always equals getMaxCollageImageSide.
   */
  public final int getLargeImageSize() {
    return maxCollageImageSide;
  }
}
