/*
 * Holds the prefetch switch and threshold parsed for the experiment; fixed once built.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether check-in places are prefetched, and the threshold for doing it.
 */
@Immutable
public class CheckinPrefetchExperiment$Config {
  public final int prefetchThreshold;
  public final boolean enabled;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  CheckinPrefetchExperiment$Config(CheckinPrefetchExperiment experiment, int prefetchThreshold, boolean enabled, byte unused) {
    // Stored as given, with no range check; a zero or negative threshold is kept.
    this.prefetchThreshold = prefetchThreshold;
    this.enabled = enabled;
  }
}
