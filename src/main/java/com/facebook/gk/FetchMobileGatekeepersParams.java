/*
 * Copies the two name sets at construction, so later changes to the caller's sets do not reach the
 * request. The counters object is shared rather than copied, and it receives the requested count.
 */
package com.facebook.gk;

import com.facebook.analytics.counter.GenericAnalyticsCounters;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The gatekeepers to fetch: those that go into crash reports and all that the app reads, and the
 * counters in which the fetch counts what it asked for.
 */
public class FetchMobileGatekeepersParams {
  public final ImmutableSet<String> errorReportGatekeepers;
  public final ImmutableSet<String> gatekeepers;
  public final GenericAnalyticsCounters analyticsCounters;

  public FetchMobileGatekeepersParams(
      Set<String> errorReportGatekeepers,
      Set<String> gatekeepers,
      GenericAnalyticsCounters analyticsCounters) {
    this.errorReportGatekeepers = ImmutableSet.copyOf(errorReportGatekeepers);
    // copyOf keeps the order in which names were first seen, and that is the order in which they
    // are joined into the query.
    this.gatekeepers = ImmutableSet.copyOf(gatekeepers);
    this.analyticsCounters = analyticsCounters;
  }
}
