/*
 * Builds the events for a comment box's self-censorship watcher, stamping each with the module
 * tag, the current post id and the time since the builder's start.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;

import java.util.concurrent.TimeUnit;

/**
 * Makes the events of a comment box's self-censorship watcher: for which post, in which module,
 * what the writer did with the text and how long after the box was opened.
 */
public class UFISelfCensorshipTextWatcherEventBuilder {
  private final AnalyticsTag analyticsTag;
  private String legacyApiPostId;
  /**
   * This must come from System.nanoTime, because build subtracts it from that clock's current
   * value.
   */
  private final long startNanos;

  public UFISelfCensorshipTextWatcherEventBuilder(AnalyticsTag analyticsTag, String legacyApiPostId, long startNanos) {
    this.analyticsTag = analyticsTag;
    this.legacyApiPostId = legacyApiPostId;
    this.startNanos = startNanos;
  }

  public final void setLegacyApiPostId(String legacyApiPostId) {
    this.legacyApiPostId = legacyApiPostId;
  }

  /**
   * The post id is read at call time, so a later setLegacyApiPostId affects only later events.
   * Example: a start of 2,000,000,000 ns and a build at 3,500,000,000 ns give elapsed_ms of 1500.
   */
  public final HoneyClientEvent build(String action, int longestTextLength) {
    return new HoneyClientEvent("ufi_self_censorship")
        .setAnalyticsTag(analyticsTag)
        .addParameter("post_id", legacyApiPostId)
        .addParameter("action", action)
        .addParameter("max_text_length", longestTextLength)
        .addParameter("elapsed_ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos));
  }
}
