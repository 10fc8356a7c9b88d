/*
 * Flag passed along with a title to tell header views about sponsorship.
 */
package com.facebook.feed.rows.sections.header.ui;

/**
 * Whether a header title belongs to a sponsored story.
 */
public enum CanShowHeaderTitle$Sponsored {
  SPONSORED,
  NOT_SPONSORED
}
