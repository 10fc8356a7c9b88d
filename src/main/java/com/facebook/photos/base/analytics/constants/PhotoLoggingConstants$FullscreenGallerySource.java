/*
 * Gallery sources; MediaLogger logs a constant's name(), so renaming a constant changes the logged
 * value.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * Where a full screen photo gallery was opened from, logged with the gallery's events.
 */
public enum PhotoLoggingConstants$FullscreenGallerySource {
  UNKNOWN,
  NEWSFEED,
  TIMELINE_WALL,
  PHOTO_COMMENT,
  REACTION_PHOTO_ITEM,
  GROUPS_INFO_PAGE_PHOTO_ITEM,
  SNOWFLAKE,
  OTHER
}
