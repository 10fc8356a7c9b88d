/*
 * Names composer events, from view creation and resume to completed flows; constants carry no data
 * beyond name and order.
 */
package com.facebook.composer;

public enum ComposerEvent {
  ON_DATASET_CHANGE,
  ON_CREATE_VIEW,
  ON_RESUME,
  ON_TAG_EXPANSION_DISABLED,
  ON_USER_INTERACTION,
  ON_STATUS_TEXT_CHANGED,
  ON_AAA_TUX_COMPLETED,
  ON_NEWCOMER_AUDIENCE_SELECTOR_COMPLETED,
  ON_DEFAULT_AUDIENCE_TRANSITION_COMPLETED,
  ON_FACE_DETECTION_COMPLETE,
  ON_FIRST_DRAW,
  ON_PHOTO_AUTO_ENHANCED
}
