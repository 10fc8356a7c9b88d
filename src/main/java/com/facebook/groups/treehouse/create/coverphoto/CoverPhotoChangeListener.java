/*
 * Both callbacks carry the stage's Parcelable state; GroupPhotoFragment sends its
 * GroupPhotoFragment$State, and on back it sends the state it already had.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.os.Parcelable;

/**
 * The cover photo flow hears from its stage fragments through this: a stage ended with a result,
 * or the user backed out of it (with what it had so far).
 */
public interface CoverPhotoChangeListener {
  void onStageResult(CoverPhotoStage stage, Parcelable result);

  void onStageBack(CoverPhotoStage stage, Parcelable result);
}
