/*
 * createViewportWaterfallEvent sends the constant's name(), not its ordinal, so renaming a
 * constant changes the logged data while reordering does not.
 */
package com.facebook.feed.analytics;

/**
 * The steps a viewport view passes on its way to being logged, in order; logging the step
 * reached shows where views get lost.
 */
public enum NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage {
  AFTER_ENTER_VIEWPORT,
  BEFORE_EXIT_VIEWPORT,
  BEFORE_TIME_THRESHOLD,
  BEFORE_DEDUP,
  BEFORE_VALIDATION,
  BEFORE_SENT_TO_QUEUE,
  BEFORE_SENT_TO_MARAUDER
}
