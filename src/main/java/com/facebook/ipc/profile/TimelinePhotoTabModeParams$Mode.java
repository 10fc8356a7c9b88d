/*
 * Only PROFILE_PHOTO and COVER_PHOTO are tested by TimelinePhotoTabModeParams; VIEW answers false
 * to both.
 */
package com.facebook.ipc.profile;

/**
 * What the timeline's photos tab was opened for: to view photos, or to pick a profile picture or a
 * cover photo from them.
 */
public enum TimelinePhotoTabModeParams$Mode {
  VIEW,
  PROFILE_PHOTO,
  COVER_PHOTO
}
