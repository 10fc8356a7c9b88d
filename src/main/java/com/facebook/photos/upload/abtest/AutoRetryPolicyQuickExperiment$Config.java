/*
 * A plain holder of experiment values. The constructor copies its twelve arguments, in declared
 * order, into public final fields. It checks none of them, so their ranges and the ordering of the
 * charge levels rest entirely on whoever supplies the values.
 */
package com.facebook.photos.upload.abtest;

/**
 * When failed uploads are retried on their own: how often at most, how long apart by battery
 * level (critical, low, medium, high charge fractions), and the longest delay, in milliseconds.
 */
public class AutoRetryPolicyQuickExperiment$Config {
  public final boolean enabled;
  public final int maxAutoRetryCount;
  public final long maxRetryDelayMs;
  public final int maxNonNetworkErrorCount;
  public final int maxResumeAfterInterruptCount;
  /**
   * The four charge levels are fractions per the class comment; nothing here checks that critical,
   * low, medium and high rise in that order.
   */
  public final float batteryChargeLevelCritical;
  public final float batteryChargeLevelLow;
  public final float batteryChargeLevelMedium;
  public final float batteryChargeLevelHigh;
  /**
   * There are three rate intervals but four charge levels, and nothing in this class pairs them.
   */
  public final long lowRateIntervalMs;
  public final long mediumRateIntervalMs;
  public final long highRateIntervalMs;

  /**
   * The argument order matches the field order exactly. Swapping two adjacent ints, longs or
   * floats at a call site would still compile and go unnoticed, so check the position of each
   * argument when adding one.
   */
  public AutoRetryPolicyQuickExperiment$Config(
      boolean enabled,
      int maxAutoRetryCount,
      long maxRetryDelayMs,
      int maxNonNetworkErrorCount,
      int maxResumeAfterInterruptCount,
      float batteryChargeLevelCritical,
      float batteryChargeLevelLow,
      float batteryChargeLevelMedium,
      float batteryChargeLevelHigh,
      long lowRateIntervalMs,
      long mediumRateIntervalMs,
      long highRateIntervalMs) {
    this.enabled = enabled;
    this.maxAutoRetryCount = maxAutoRetryCount;
    this.maxRetryDelayMs = maxRetryDelayMs;
    this.maxNonNetworkErrorCount = maxNonNetworkErrorCount;
    this.maxResumeAfterInterruptCount = maxResumeAfterInterruptCount;
    this.batteryChargeLevelCritical = batteryChargeLevelCritical;
    this.batteryChargeLevelLow = batteryChargeLevelLow;
    this.batteryChargeLevelMedium = batteryChargeLevelMedium;
    this.batteryChargeLevelHigh = batteryChargeLevelHigh;
    this.lowRateIntervalMs = lowRateIntervalMs;
    this.mediumRateIntervalMs = mediumRateIntervalMs;
    this.highRateIntervalMs = highRateIntervalMs;
  }
}
