/*
 * Maps the experiment's parameters to an immutable config, creating a new config on each call.
 */
package com.facebook.composer.publish.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Turns offline posting on for the users in the experiment's test group, and the showing of
 * offline posts in the feed.
 */
public class OfflinePostingQuickExperiment implements QuickExperiment<OfflinePostingQuickExperiment$Config> {
  @Inject
  public OfflinePostingQuickExperiment() {
  }

  /**
   * Returns a new experiment on each call; the injector is unused.
   */
  public static OfflinePostingQuickExperiment getInstance(InjectorLike injector) {
    return new OfflinePostingQuickExperiment();
  }

  @Override
  public final OfflinePostingQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // Each flag defaults to false when its parameter is missing. A user with neither parameter set
    // therefore gets offline posting off and no offline stories shown.
    return new OfflinePostingQuickExperiment$Config(
        parameters.getBoolean("offline_posting_enabled", false),
        parameters.getBoolean("show_offline_stories", false));
  }
}
