/*
 * Immutable holder for a single value, kept as the raw string and not parsed to a boolean here.
 */
package com.facebook.privacy.abtest;

/**
 * The values that DefaultPrivacyTransitionQuickExperiment reads from its experiment parameters.
 */
public class DefaultPrivacyTransitionQuickExperiment$Config {
  public final String enabled;

  public DefaultPrivacyTransitionQuickExperiment$Config(String enabled) {
    this.enabled = enabled;
  }
}
