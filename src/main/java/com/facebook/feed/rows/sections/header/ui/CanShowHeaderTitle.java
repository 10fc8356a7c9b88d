/*
 * Contract for a view that takes a title together with its sponsorship flag.
 */
package com.facebook.feed.rows.sections.header.ui;

/**
 * A story header that shows the story's title line.
 */
public interface CanShowHeaderTitle {
  void setTitle(CharSequence title, CanShowHeaderTitle$Sponsored sponsored);
}
