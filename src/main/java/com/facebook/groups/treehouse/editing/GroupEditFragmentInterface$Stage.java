/*
 * Each value names one screen. Listeners receive it along with the state, and moveToStage also
 * names the screen to go to next.
 */
package com.facebook.groups.treehouse.editing;

/**
 * The screens of the group creation and editing flow.
 */
public enum GroupEditFragmentInterface$Stage {
  GROUP_SETUP,
  SELECT_VISIBILITY,
  SELECT_PRIVACY,
  CHOOSE_PURPOSE,
  PHOTO_FLOW_GALLERY,
  PHOTO_FLOW_CAMERA,
  MEMBER_PICKER,
  CREATION_REVIEW
}
