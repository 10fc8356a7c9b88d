/*
 * Plain enum with no fields; each constant stands only for its list kind.
 */
package com.facebook.feed.rows.core;

/**
 * Which list a feed story is shown in; menus and click handling differ per list.
 */
public enum FeedListName {
  FEED,
  PERMALINK,
  MY_TIMELINE,
  OTHER_PERSON_TIMELINE,
  GROUPS,
  GROUPS_PENDING,
  GROUPS_PINNED,
  GROUPS_REPORTED
}
