/*
 * Sent inside SimplePickerLauncherConfiguration by name() and restored with valueOf.
 */
package com.facebook.ipc.simplepicker;

/**
 * Where the photo picker was opened from; the picker tells its callers apart by it.
 */
public enum SimplePickerSource {
  ALBUM,
  COMMENT,
  COVERPHOTO,
  GROUP,
  PROFILEPIC
}
