/*
 * Holds the three answers of the smart prefetch experiment: on or off, how many stories to
 * prefetch, and whether to check feedback context.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class NotificationsSmartPrefetchExperiment$Config {
  public final boolean smartPrefetchActive;
  public final int prefetchCount;
  public final boolean checkFeedbackContext;

  /**
   * Built by NotificationsSmartPrefetchExperiment.getConfig from the experiment parameters;
   * package-private so nothing outside the package makes one.
   */
  NotificationsSmartPrefetchExperiment$Config(
      boolean smartPrefetchActive, int prefetchCount, boolean checkFeedbackContext) {
    this.smartPrefetchActive = smartPrefetchActive;
    this.prefetchCount = prefetchCount;
    this.checkFeedbackContext = checkFeedbackContext;
  }
}
