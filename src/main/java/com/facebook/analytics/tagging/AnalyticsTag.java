/*
 * Fixed list of source tags, with a name-to-tag index built once at class load so that logged
 * strings can be turned back into tags; an unknown string maps to UNKNOWN instead of failing.
 */
package com.facebook.analytics.tagging;

import java.util.HashMap;
import java.util.Map;

/**
 * The app modules and views that analytics events name as their source. Each tag's name is the
 * lower-case form of its constant.
 */
public enum AnalyticsTag {
  UNKNOWN,
  COMPOSER,
  CROP_IMAGE_ACTIVITY_NAME,
  ENTITY_CARDS,
  GROUPS_TAB,
  LOGIN_ACTIVITY,
  MODULE_ALL_GROUPS_SETTINGS,
  MODULE_CONSUMPTION_SNOWFLAKE,
  MODULE_GROUPS_LANDING_PAGE,
  MODULE_GROUPS_NOTIFICATIONS,
  MODULE_GROUPS_SEARCH,
  MODULE_GROUPS_SETTINGS,
  MODULE_GROUP_COVER_PHOTO_CHANGE,
  MODULE_GROUP_MALL,
  MODULE_GROUP_NOTIFICATION_SETTINGS,
  MODULE_GROUP_PURPOSES,
  MODULE_GROUP_REPORTED_POSTS,
  MODULE_GROUP_SETUP,
  MODULE_GROUP_VISIBILITY,
  MODULE_GROUP_WEBVIEW,
  MODULE_IMAGE_PIPELINE,
  MODULE_NATIVE_NEWSFEED,
  MODULE_NOTIFICATIONS,
  MODULE_OXYGEN_MAP,
  MODULE_PAGE,
  MODULE_PERMALINK,
  MODULE_PHOTO_GALLERY,
  MODULE_PUSH_NOTIFICATIONS_TRAY,
  MODULE_STORY_FEEDBACK_FLYOUT,
  MODULE_UNKNOWN,
  MODULE_VIDEO,
  NEWSFEED_ANGORA_ATTACHMENT_VIEW,
  NEWSFEED_ATTACHED_STORY_VIEW,
  NEWSFEED_INLINE_VIDEO_VIEW,
  NEWSFEED_MAP_VIEW,
  NEWSFEED_STORY_ATTACHMENT_PHOTO_GRID_VIEW,
  NOTIFICATIONS_VIEW,
  PHOTOS_VIEW,
  PHOTO_ALBUMS_VIEW,
  STORY_VIEW,
  TAG_LOCATION_MODULE,
  THREAD_TILE_VIEW,
  YOUTUBE_PLAYER_ACTIVITY_NAME;

  /**
   * Filled by the static block below, which runs after every constant exists, and never written
   * after that, so concurrent reads need no lock.
   */
  private static final Map<String, AnalyticsTag> BY_NAME = new HashMap<String, AnalyticsTag>();

  static {
    for (AnalyticsTag tag : values()) {
      BY_NAME.put(tag.getName(), tag);
    }
  }

  public final String getName() {
    // Locale.US keeps the result fixed whatever the device locale, e.g. MODULE_PAGE always gives
    // module_page; a locale-sensitive lowercase could change letters such as I.
    return name().toLowerCase(java.util.Locale.US);
  }

  @Override
  public final String toString() {
    return getName();
  }

  /**
   * The tag with the given name, or UNKNOWN for a name that no tag has.
   */
  public static AnalyticsTag getTagFromString(String name) {
    // The lookup is exact and case-sensitive: "module_page" finds MODULE_PAGE, while "MODULE_PAGE"
    // or null finds nothing and so gives UNKNOWN.
    AnalyticsTag tag = BY_NAME.get(name);
    return tag != null ? tag : UNKNOWN;
  }
}
