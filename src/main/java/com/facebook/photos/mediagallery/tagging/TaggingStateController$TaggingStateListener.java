/*
 * The argument is the mode's new value, which is sent only when the value changes.
 */
package com.facebook.photos.mediagallery.tagging;

/** Told when the gallery's tagging mode is turned on or off. */
public interface TaggingStateController$TaggingStateListener {
  void onTaggingModeChanged(boolean taggingModeOn);
}
