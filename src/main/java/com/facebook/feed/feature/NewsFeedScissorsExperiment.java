/*
 * Turns the scissors quick-experiment parameters into a Config that holds two independent boolean
 * flags.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class NewsFeedScissorsExperiment implements QuickExperiment<NewsFeedScissorsExperiment.Config> {

  public static class Config {
    public final boolean clearsOnDataChanged;
    public final boolean clearsWithoutIdle;

    public Config(boolean clearsOnDataChanged, boolean clearsWithoutIdle) {
      this.clearsOnDataChanged = clearsOnDataChanged;
      this.clearsWithoutIdle = clearsWithoutIdle;
    }
  }

  @Inject
  public NewsFeedScissorsExperiment() {
  }

  /**
   * Reads clears_on_data_changed and clears_without_idle separately, each with false as the
   * default. When neither parameter is present, the result is a Config with both flags off.
   */
  public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
    return new Config(quickExperimentParameters.getBoolean("clears_on_data_changed", false), quickExperimentParameters.getBoolean("clears_without_idle", false));
  }
}
