/*
 * Holds three experiment values fixed at construction: whether to use a memory cache, whether to
 * fetch verbs early, and a tracking string.
 */
package com.facebook.composer.minutiae.abtest;

/**
 * The values that MinutiaePerfQuickExperiment reads from its experiment parameters.
 */
public class MinutiaePerfQuickExperiment$Config {
  public final boolean shouldUseMemoryCache;
  public final boolean shouldFetchVerbsEarly;
  public final String tracking;

  public MinutiaePerfQuickExperiment$Config(boolean shouldUseMemoryCache, boolean shouldFetchVerbsEarly, String tracking) {
    this.shouldUseMemoryCache = shouldUseMemoryCache;
    this.shouldFetchVerbsEarly = shouldFetchVerbsEarly;
    this.tracking = tracking;
  }
}
