/*
 * Maps the reviews-list redesign experiment's parameters to a Config of four flags, one for the
 * filter button and one for each filter. The single instance is created eagerly when the class
 * loads.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Which filters the redesigned reviews list offers; every flag falls back to false when the
 * parameter is absent.
 */
@Singleton
public class ReviewsListRedesignQE implements QuickExperiment<ReviewsListRedesignQE.Config> {
  /**
   * Created at class load, so getInstance needs no lock or null check.
   */
  private static final ReviewsListRedesignQE INSTANCE = new ReviewsListRedesignQE();

  /**
   * Built only by getConfig; its flags are final, so a Config never changes after it is read.
   */
  public static class Config {
    public final boolean filterButtonEnabled;
    public final boolean starRatingFilterEnabled;
    public final boolean mostRecentFilterEnabled;
    public final boolean mostHelpfulFilterEnabled;

    private Config(
        boolean filterButtonEnabled,
        boolean starRatingFilterEnabled,
        boolean mostRecentFilterEnabled,
        boolean mostHelpfulFilterEnabled) {
      this.filterButtonEnabled = filterButtonEnabled;
      this.starRatingFilterEnabled = starRatingFilterEnabled;
      this.mostRecentFilterEnabled = mostRecentFilterEnabled;
      this.mostHelpfulFilterEnabled = mostHelpfulFilterEnabled;
    }
  }

  @Inject
  public ReviewsListRedesignQE() {}

  /**
   * The injector is ignored: every call, even with null, returns the same instance.
   */
  public static ReviewsListRedesignQE getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    return new Config(
        parameters.getBoolean("filter_button_enabled", false),
        parameters.getBoolean("star_rating_filter_enabled", false),
        parameters.getBoolean("most_recent_filter_enabled", false),
        parameters.getBoolean("most_helpful_filter_enabled", false));
  }
}
