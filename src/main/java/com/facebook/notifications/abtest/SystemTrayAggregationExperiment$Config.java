/*
 * Holds the system tray aggregation experiment's three settings, fixed at construction.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * How system tray notifications are grouped (0, 1 or 2), whether the grouped count is shown, and whether a new one interrupts.
 */
@Immutable
public class SystemTrayAggregationExperiment$Config {
  /**
   * The constructor does not check that the mode lies in 0 to 2, so readers must handle other
   * values.
   */
  public final int aggregationMode;
  public final boolean showAggregatedCount;
  public final boolean shouldInterrupt;

  /**
   * Package-private, so only code in this package builds it.
   */
  SystemTrayAggregationExperiment$Config(int aggregationMode, boolean showAggregatedCount, boolean shouldInterrupt) {
    this.aggregationMode = aggregationMode;
    this.showAggregatedCount = showAggregatedCount;
    this.shouldInterrupt = shouldInterrupt;
  }
}
