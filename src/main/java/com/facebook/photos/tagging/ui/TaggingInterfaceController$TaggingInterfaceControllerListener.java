/*
 * The controller calls these in a fixed order. When tagging opens, it calls onFaceBoxTapped for
 * face boxes only and then enterTaggingMode. When tagging closes, it calls onTaggingModeChanged,
 * then onTaggingCancelled only if no tag was added, then onTagEditDismissed.
 */
package com.facebook.photos.tagging.ui;

import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;

/**
 * Told of the steps of tagging one spot: the interface opened, a face box picked, a tag added (with
 * the picked profile's position in the list), the interface closed (with whether a tag was added),
 * tagging cancelled, and the edit dismissed.
 */
public interface TaggingInterfaceController$TaggingInterfaceControllerListener {
  void enterTaggingMode();

  void onFaceBoxTapped(FaceBox faceBox);

  void onTagAdded(Tag tag, int index);

  void onTaggingModeChanged(boolean tagAdded);

  void onTaggingCancelled();

  void onTagEditDismissed();
}
