/*
 * Immutable value of a photo id, a width, a height and two optional strings, each returned
 * unchanged by its getter.
 */
package com.facebook.photos.data.model;

import javax.annotation.Nullable;

/**
 * What a photo set already tells about one of its photos, shown while the photo itself loads.
 */
public class PhotoPlaceholder {
  private final long photoId;
  /**
   * Width and height are kept as given; zero or negative values pass without a check.
   */
  private final int width;
  private final int height;
  @Nullable private final String title;
  @Nullable private final String extraInfo;

  public PhotoPlaceholder(
      long photoId, int width, int height, @Nullable String title, @Nullable String extraInfo) {
    this.photoId = photoId;
    this.width = width;
    this.height = height;
    this.title = title;
    this.extraInfo = extraInfo;
  }

  public final long getPhotoId() {
    return photoId;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  @Nullable
  public final String getTitle() {
    return title;
  }

  @Nullable
  public final String getExtraInfo() {
    return extraInfo;
  }
}
