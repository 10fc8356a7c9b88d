/*
 * Value object carrying a single experiment flag; only code in this package can build one, and the
 * final field fixes it from then on.
 */
package com.facebook.feed.data.qe;

import javax.annotation.concurrent.Immutable;

/**
 * Whether loaded feed results are post-processed on a background thread.
 */
@Immutable
public class FeedLoadPostProcessBackgroundExperiment$Config {
  public final boolean enabled;

  FeedLoadPostProcessBackgroundExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
