/*
 * Contract for header views whose picture size, title area minimum height and privacy icon padding
 * are set by the caller.
 */
package com.facebook.feed.rows.sections.header.ui;

/**
 * A story header whose picture size, title height and privacy icon spacing follow the updated
 * story design when it is on.
 */
public interface HasExperimentalHeaderDesign {
  void setProfileImageSize(int size);

  void setTitleMinHeight(int minHeight);

  void setPrivacyIconPadding(int padding);
}
