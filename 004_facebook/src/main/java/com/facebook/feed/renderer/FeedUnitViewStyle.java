package com.facebook.feed.renderer;

/**
 * The kind of screen a story view is drawn for; its layout and its actions follow it.
 */
public enum FeedUnitViewStyle {
  NEWSFEED_STORY,
  PERMALINK_STORY,
  NOTIFICATION_STORY,
  GROUPS_STORY,
  GROUPS_EXPANDED_STORY,
  EVENT_STORY,
  NATIVE_PAGES_STORY,
  SUBSTORY
}
