/*
 * Experiment binding whose config is the unchanged server parameters; each reader picks out its
 * own keys and defaults.
 */
package com.facebook.privacy.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The experiment on the upsell shown after a post keeps its sticky privacy; its config is the
 * parameters of the user's group as the server sends them.
 */
public class PostStickyPrivacyUpsellQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public PostStickyPrivacyUpsellQuickExperiment() {
  }

  /**
   * Returns a new instance on each call; the class keeps no state.
   */
  public static PostStickyPrivacyUpsellQuickExperiment getInstance() {
    return new PostStickyPrivacyUpsellQuickExperiment();
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // Identity mapping: the same parameters object is returned.
    return parameters;
  }
}
