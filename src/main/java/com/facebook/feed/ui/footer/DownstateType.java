/*
 * Two pressed-state shadow choices for footer buttons; the values carry no data.
 */
package com.facebook.feed.ui.footer;

/**
 * The pressed-state look of a footer's buttons: the shadow used in news feed stories or the one
 * used inside sub-stories.
 */
public enum DownstateType {
  NEWSFEED_SHADOW,
  SUBSTORY_SHADOW,
}
