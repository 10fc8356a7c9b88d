/*
 * Each CoverPhotoChangeListener call names the stage that sent it.
 */
package com.facebook.groups.treehouse.create.coverphoto;

/**
 * The stages of the cover photo flow, in order: pick a photo, then crop it.
 */
public enum CoverPhotoStage {
  SELECT_PHOTO,
  CROP_PHOTO
}
