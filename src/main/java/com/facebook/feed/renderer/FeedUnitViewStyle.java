/*
 * Fixes two values per screen kind that renderers read from the constant's public final fields: a
 * depth limit for attached stories and a footer styling.
 */
package com.facebook.feed.renderer;

import com.facebook.feed.ui.footer.StoryFooterSection$StoryFooterStyling;

/**
 * The kind of screen a story view is drawn for; its layout and its actions follow it. Each kind
 * says how deep attached stories are drawn (a story at that depth or deeper is left out) and
 * which footer its stories get.
 */
public enum FeedUnitViewStyle {
  NEWSFEED_STORY(3, StoryFooterSection$StoryFooterStyling.DEFAULT_FEEDBACK),
  PERMALINK_STORY(3, StoryFooterSection$StoryFooterStyling.PERMALINK_FEEDBACK),
  NOTIFICATION_STORY(3, StoryFooterSection$StoryFooterStyling.DEFAULT_FEEDBACK),
  GROUPS_STORY(3, StoryFooterSection$StoryFooterStyling.GROUPS_FEEDBACK),
  /**
   * Uses GROUPS_FEEDBACK, the same footer as GROUPS_STORY, and the same depth limit, so the two
   * constants carry equal settings.
   */
  GROUPS_EXPANDED_STORY(3, StoryFooterSection$StoryFooterStyling.GROUPS_FEEDBACK),
  EVENT_STORY(3, StoryFooterSection$StoryFooterStyling.DEFAULT_FEEDBACK),
  NATIVE_PAGES_STORY(3, StoryFooterSection$StoryFooterStyling.PAGE_FEEDBACK),
  /**
   * SUBSTORY alone has limit 2 and every other kind has 3, so under a substory view attached
   * stories stop one level sooner.
   */
  SUBSTORY(2, StoryFooterSection$StoryFooterStyling.SUBSTORY_FEEDBACK);

  public final int maxStoryLevel;
  public final StoryFooterSection$StoryFooterStyling footerStyle;

  FeedUnitViewStyle(int maxStoryLevel, StoryFooterSection$StoryFooterStyling footerStyle) {
    this.maxStoryLevel = maxStoryLevel;
    this.footerStyle = footerStyle;
  }
}
