/*
 * Reads the autoscroll parameter into a Config. Unlike the other experiments here, it has no
 * static getInstance accessor.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewsNetegoUnitAutoScrollQE implements QuickExperiment<ReviewsNetegoUnitAutoScrollQE.Config> {

  public static class Config {

    private final boolean isAutoScrollEnabled;

    private Config(boolean isRedesignEnabled) {
      this.isAutoScrollEnabled = isRedesignEnabled;
    }

    public boolean isAutoScrollEnabled() {
      return isAutoScrollEnabled;
    }
  }

  @Inject
  public ReviewsNetegoUnitAutoScrollQE() {}

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // An absent autoscroll parameter means false.
    return new Config(parameters.getBoolean("autoscroll", false));
  }
}
