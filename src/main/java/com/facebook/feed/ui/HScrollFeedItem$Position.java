/*
 * Plain enum with no fields. Its constant order is FIRST, MIDDLE, LAST, and it carries no other
 * data.
 */
package com.facebook.feed.ui;

/** Where a page stands in a horizontal feed pager: the edge pages are laid out apart. */
public enum HScrollFeedItem$Position {
  FIRST,
  MIDDLE,
  LAST,
}
