/*
 * Keeps a per-instance tally for each prefetched item and outcome and sends an event on every
 * callback, so each outcome arrives with how often it has happened so far.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Counts how one prefetcher fares (prefetches started, succeeded, failed; whether what it
 * prefetched was used), under the prefetcher's name, and reports each outcome with its running
 * count.
 */
public class PrefetchAnalytics {
  private final String prefetcherName;
  private final AnalyticsLogger analyticsLogger;
  private final Map<String, Integer> counts = Maps.newHashMap();

  public PrefetchAnalytics(String prefetcherName, AnalyticsLogger analyticsLogger) {
    this.prefetcherName = prefetcherName;
    this.analyticsLogger = analyticsLogger;
  }

  public final void onPrefetchStarted(String name) {
    count(name, "started");
  }

  public final void onPrefetchSucceeded(String name) {
    count(name, "succeeded");
  }

  public final void onPrefetchFailed(String name) {
    count(name, "failed");
  }

  public final void onCacheUsed(String name) {
    count(name, "cache_used");
  }

  public final void onCacheNotUsed(String name) {
    count(name, "cache_not_used");
  }

  /**
   * The key is "name:outcome". For example, the third failure of "feed" finds 2, stores 3 and
   * reports count 3. The method is synchronized so two threads can't both read the same old value.
   * The tally is never cleared, so it lasts as long as the instance.
   */
  private synchronized void count(String name, String outcome) {
    String key = name + ":" + outcome;
    Integer previous = counts.get(key);
    int count = previous == null ? 1 : previous + 1;
    counts.put(key, count);
    analyticsLogger.reportEvent(new HoneyClientEvent("prefetch_analytics")
        .addParameter("prefetcher", prefetcherName)
        .addParameter("name", name)
        .addParameter("outcome", outcome)
        .addParameter("count", count));
  }
}
