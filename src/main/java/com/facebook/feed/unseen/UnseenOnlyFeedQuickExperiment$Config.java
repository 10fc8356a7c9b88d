/*
 * Holds one reading of the experiment's two parameters. Both fields are final and set once in the
 * constructor.
 */
package com.facebook.feed.unseen;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the feed may open on unseen stories only, and the least time (ms) between two such
 * openings.
 */
@Immutable
public class UnseenOnlyFeedQuickExperiment$Config {
  public final boolean enabled;
  public final int minInterval;

  public UnseenOnlyFeedQuickExperiment$Config(boolean enabled, int minInterval) {
    this.enabled = enabled;
    this.minInterval = minInterval;
  }
}
