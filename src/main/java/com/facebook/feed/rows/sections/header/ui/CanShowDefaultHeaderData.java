/*
 * Contract for a header view that takes its finished subtitle text from the caller.
 */
package com.facebook.feed.rows.sections.header.ui;

/**
 * A story header that shows the line under the title: the story's time and what else the feed
 * adds there (place, edited label, seen-by count).
 */
public interface CanShowDefaultHeaderData {
  void setSubtitle(CharSequence subtitle);
}
