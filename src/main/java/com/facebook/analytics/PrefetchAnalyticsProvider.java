/*
 * Each call builds a new PrefetchAnalytics, so two calls with the same name keep separate counts.
 */
package com.facebook.analytics;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider for {@link PrefetchAnalytics}: one per prefetcher, by its name.
 */
public class PrefetchAnalyticsProvider extends AbstractAssistedProvider<PrefetchAnalytics> {
  public final PrefetchAnalytics get(String prefetcherName) {
    return new PrefetchAnalytics(prefetcherName, DefaultAnalyticsLogger.getInstance(this));
  }
}
