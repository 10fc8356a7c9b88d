/*
 * Maps quick-experiment parameters to an immutable pair of review-badge flags: getConfig reads two
 * booleans and passes them to Config's private constructor, which only the outer class can reach,
 * so callers obtain flags solely through getConfig.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds this experiment's config; every flag falls back to false when the parameter is absent.
 */
@Singleton
public class ReviewBadgeQE implements QuickExperiment<ReviewBadgeQE.Config> {

  public static class Config {

    private final boolean useReviewBadge;
    private final boolean showReviewCount;

    private Config(boolean useReviewBadge, boolean showReviewCount) {
      this.useReviewBadge = useReviewBadge;
      this.showReviewCount = showReviewCount;
    }

    public boolean getUseReviewBadge() {
      return useReviewBadge;
    }

    public boolean getShowReviewCount() {
      return showReviewCount;
    }
  }

  @Inject
  public ReviewBadgeQE() {}

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // The parameter key is "show_badge", not "use_review_badge".
    boolean useReviewBadge = parameters.getBoolean("show_badge", false);
    // Each flag is read on its own, so a set "show_review_count" with no "show_badge" still gives
    // a Config with the count flag true.
    boolean showReviewCount = parameters.getBoolean("show_review_count", false);
    return new Config(useReviewBadge, showReviewCount);
  }
}
