/*
 * Each constant carries the string that ReviewsLogger sends as the target parameter of a click
 * event; the constant's name itself is never sent.
 */
package com.facebook.reviews.analytics;

/** What was tapped on a review row or in its dialogs, as the click event names it. */
public enum ReviewsClickEventTargets {
  REVIEW_CREATOR_PROFILE_PICTURE("creator_profile_picture"),
  REVIEW_CREATOR_NAME("creator_name"),
  REVIEW_TEXT("review_text"),
  /**
   * Like and unlike are separate targets, so the logged target shows which of the two the tap was.
   */
  REVIEW_LIKE("like"),
  REVIEW_UNLIKE("unlike"),
  REVIEW_COMMENT("comment"),
  REVIEW_FEEDBACK_ICONS("feedback_icons"),
  REVIEW_CHEVRON("chevron"),
  REVIEW_REPORT_MENU_OPTION("report_menu_option"),
  REVIEW_DELETE_MENU_OPTION("delete_menu_option"),
  REVIEW_EDIT_MENU_OPTION("edit_menu_option"),
  DELETE_DIALOG_CONFIRMATION_BUTTON("delete_dialog_confirmation_button");

  public final String value;

  ReviewsClickEventTargets(String value) {
    this.value = value;
  }
}
