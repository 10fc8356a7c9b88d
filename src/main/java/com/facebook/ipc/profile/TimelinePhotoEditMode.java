/*
 * Single-constant mode, sent through a Parcel by its name() and read back with valueOf.
 */
package com.facebook.ipc.profile;

/** What the profile screen is asked to do with a photo it is handed. */
public enum TimelinePhotoEditMode {
  EDIT_COVER_PHOTO
}
