/*
 * Turns quick-experiment parameters into an immutable card config: getConfig reads a refresh flag
 * and a line limit and hands both to Config's private constructor, which only the outer class can
 * reach.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewsPagesCardRedesignQE implements QuickExperiment<ReviewsPagesCardRedesignQE.Config> {

  public static class Config {

    private final boolean isRefreshEnabled;
    /**
     * The line limit comes straight from the experiment and is not checked for range.
     */
    private final int reviewMaxLines;

    private Config(boolean isRefreshEnabled, int reviewMaxLines) {
      this.isRefreshEnabled = isRefreshEnabled;
      this.reviewMaxLines = reviewMaxLines;
    }

    public boolean isRefreshEnabled() {
      return isRefreshEnabled;
    }
    public int getReviewMaxLines() {
      return reviewMaxLines;
    }
  }

  @Inject
  public ReviewsPagesCardRedesignQE() {}

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // An absent "refresh_enabled" gives false and an absent "review_max_lines" gives 3, so an
    // empty parameter set yields refresh off with a three-line limit.
    return new Config(
        parameters.getBoolean("refresh_enabled", false),
        parameters.getInt("review_max_lines", 3));
  }
}
