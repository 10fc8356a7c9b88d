/*
 * Immutable pair of flags read through isEnabled and isRankingEnabled; the two are stored
 * separately, so nothing here stops ranking being on while threading is off.
 */
package com.facebook.api.ufiservices.qe;

import javax.annotation.concurrent.Immutable;

/**
 * ThreadedCommentsQuickExperiment's parameters; each is false when the experiment does not set it.
 */
@Immutable
public class ThreadedCommentsQuickExperiment$Config {
  private final boolean enabled;
  private final boolean rankingEnabled;

  public ThreadedCommentsQuickExperiment$Config(boolean enabled, boolean rankingEnabled) {
    this.enabled = enabled;
    this.rankingEnabled = rankingEnabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final boolean isRankingEnabled() {
    return rankingEnabled;
  }
}
