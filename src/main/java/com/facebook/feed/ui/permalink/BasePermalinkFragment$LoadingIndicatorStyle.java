/*
 * Plain two-constant enum with no fields or behavior.
 */
package com.facebook.feed.ui.permalink;

/**
 * Whether a permalink fetch shows the loading indicator while it runs.
 */
public enum BasePermalinkFragment$LoadingIndicatorStyle {
  SHOWN,
  NOT_SHOWN
}
