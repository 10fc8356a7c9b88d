/*
 * CachedDrawableProvider tries SCREENNAIL first, then THUMBNAIL.
 */
package com.facebook.photos.base.photos;

/**
 * The sizes a photo is shown in: a small thumbnail, or one fitting the screen.
 */
public enum Photo$PhotoSize {
  THUMBNAIL,
  SCREENNAIL
}
