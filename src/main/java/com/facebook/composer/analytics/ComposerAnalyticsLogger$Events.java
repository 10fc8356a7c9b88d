/*
 * Names each logged composer step with its event name and the parameter key that its single value
 * goes under. The one-argument constructor sets that key to composer_session_id, so only
 * COMPOSER_TEXT_START, keyed by source, differs.
 */
package com.facebook.composer.analytics;

/**
 * The composer steps that are logged, with the analytics event name of each and the key its value
 * goes under.
 */
public enum ComposerAnalyticsLogger$Events {
  COMPOSER_TEXT_START("composer_text_start", "source"),
  COMPOSER_TEXT_READY("composer_text_ready"),
  COMPOSER_PRIVACY_READY("composer_privacy_ready"),
  COMPOSER_REMOVE_PHOTO("composer_remove_photo"),
  COMPOSER_REMOVE_VIDEO("composer_remove_video"),
  COMPOSER_SELECT_ALBUM("composer_select_album"),
  COMPOSER_SELECT_ALBUM_CANCEL("composer_select_album_cancel"),
  COMPOSER_SELECT_ALBUM_CHOOSE("composer_select_album_choose"),
  COMPOSER_SELECT_ALBUM_CLICK("composer_select_album_click"),
  COMPOSER_PUBLISH_MODE_SELECTED("composer_publish_mode_selected");

  public final String eventName;
  public final String valueKey;

  /**
   * Delegates to the two-argument constructor, so new entries get the session-id key unless they
   * name another.
   */
  ComposerAnalyticsLogger$Events(String eventName) {
    this(eventName, "composer_session_id");
  }

  ComposerAnalyticsLogger$Events(String eventName, String valueKey) {
    this.eventName = eventName;
    this.valueKey = valueKey;
  }
}
