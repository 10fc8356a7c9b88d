/*
 * Maps the feed recycling quick-experiment parameters to a Config that exposes a single
 * stock-recycler flag.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class FeedRecyclerExperiment implements QuickExperiment<FeedRecyclerExperiment.Config> {

  public static class Config {
    public final boolean stockRecyclerEnabled;

    public Config(boolean stockRecyclerEnabled) {
      this.stockRecyclerEnabled = stockRecyclerEnabled;
    }
  }

  @Inject
  public FeedRecyclerExperiment() {
  }

  /**
   * Reads stock_recycler_enabled with false passed as the default and wraps it in a new Config.
   * The declared return type is Object, so a caller must cast the result to Config to read the
   * flag.
   */
  public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
    return new Config(quickExperimentParameters.getBoolean("stock_recycler_enabled", false));
  }
}
