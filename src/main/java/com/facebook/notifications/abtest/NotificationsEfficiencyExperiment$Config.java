/*
 * Value holder for the efficiency experiment: an on/off flag, a polling type code and a polling
 * interval in minutes, each fixed at construction.
 */
package com.facebook.notifications.abtest;

public class NotificationsEfficiencyExperiment$Config {
  public final boolean enabled;
  public final int pollingType;
  public final int pollingIntervalMinutes;

  public NotificationsEfficiencyExperiment$Config(boolean enabled, int pollingType, int pollingIntervalMinutes) {
    this.enabled = enabled;
    this.pollingType = pollingType;
    this.pollingIntervalMinutes = pollingIntervalMinutes;
  }
}
