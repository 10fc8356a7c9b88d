/*
 * Gives each place where a story is shown a fixed AnalyticsTag, read straight from the public
 * final field.
 */
package com.facebook.feed.renderer;

import com.facebook.analytics.tagging.AnalyticsTag;

/**
 * Where a story is being shown, for the parts of it that show or log differently there;
 * analyticModule is the module its feedback events are logged under (the timeline and event
 * screens have no module tag of their own).
 */
public enum StoryRenderContext {
  NEWSFEED(AnalyticsTag.MODULE_NATIVE_NEWSFEED),
  PERMALINK(AnalyticsTag.MODULE_PERMALINK),
  TIMELINE(AnalyticsTag.MODULE_UNKNOWN),
  PAGE(AnalyticsTag.MODULE_PAGE),
  /**
   * Has the same tag as TIMELINE, so logs from these two places can't be told apart by module
   * alone.
   */
  EVENT(AnalyticsTag.MODULE_UNKNOWN),
  FULLSCREEN_VIDEO_PLAYER(AnalyticsTag.MODULE_VIDEO);

  public final AnalyticsTag analyticModule;

  StoryRenderContext(AnalyticsTag analyticModule) {
    this.analyticModule = analyticModule;
  }
}
