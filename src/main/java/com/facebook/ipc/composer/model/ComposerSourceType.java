/*
 * Enumerates the screens a composer can be opened from.
 */
package com.facebook.ipc.composer.model;

/**
 * The screen the composer was opened from, for its logging.
 */
public enum ComposerSourceType {
  ALBUM,
  GROUP,
  PHOTOS_GRID_VIEW,
  REVIEWS_LIST,
  RIDGE_WIDGET,
  FEED
}
