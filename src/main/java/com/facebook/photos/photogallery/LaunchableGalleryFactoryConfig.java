/*
 * Immutable value passed to LaunchableGalleryFragmentFactory.create; all fields are public and
 * final, and the tag and the source may be null.
 */
package com.facebook.photos.photogallery;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;

import javax.annotation.Nullable;

/**
 * What a launched gallery fragment starts with: the position of the photo opened, the tag the
 * gallery was launched with, where the fullscreen gallery was opened from, and whether the photo
 * grows from its place in the source.
 */
public class LaunchableGalleryFactoryConfig {
  /**
   * Not range-checked here.
   */
  public final int startIndex;
  @Nullable public final String galleryTag;
  @Nullable public final PhotoLoggingConstants$FullscreenGallerySource fullscreenSource;
  public final boolean expandFromSource;

  public LaunchableGalleryFactoryConfig(
      int startIndex,
      @Nullable String galleryTag,
      @Nullable PhotoLoggingConstants$FullscreenGallerySource fullscreenSource,
      boolean expandFromSource) {
    this.startIndex = startIndex;
    this.galleryTag = galleryTag;
    this.fullscreenSource = fullscreenSource;
    this.expandFromSource = expandFromSource;
  }
}
