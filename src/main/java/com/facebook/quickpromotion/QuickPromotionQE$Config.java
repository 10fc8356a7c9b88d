/*
 * Immutable holder; the rate stays a string, so parsing it, including text that is not a number,
 * is left to readers.
 */
package com.facebook.quickpromotion;

/**
 * The quick promotion experiment's config: the fraction of events that are sampled, written as a
 * string, and whether sampling is on at all.
 */
public class QuickPromotionQE$Config {
  public final String samplingRate;
  public final boolean samplingEnabled;

  public QuickPromotionQE$Config(String samplingRate, boolean samplingEnabled) {
    this.samplingRate = samplingRate;
    this.samplingEnabled = samplingEnabled;
  }
}
