/*
 * Wraps a single tab mode and answers which picking mode, if any, the tab is in.
 */
package com.facebook.ipc.profile;

/**
 * The mode the timeline's photos tab (and the albums it opens) runs in.
 */
public class TimelinePhotoTabModeParams {
  /**
   * With a null mode, both isCoverPhoto and isProfilePhoto return false, just as for VIEW.
   */
  private final TimelinePhotoTabModeParams$Mode mode;

  public TimelinePhotoTabModeParams(TimelinePhotoTabModeParams$Mode mode) {
    this.mode = mode;
  }

  /** Opened to pick a cover photo. */
  public final boolean isCoverPhoto() {
    return mode == TimelinePhotoTabModeParams$Mode.COVER_PHOTO;
  }

  /** Opened to pick a profile picture. */
  public final boolean isProfilePhoto() {
    return mode == TimelinePhotoTabModeParams$Mode.PROFILE_PHOTO;
  }
}
