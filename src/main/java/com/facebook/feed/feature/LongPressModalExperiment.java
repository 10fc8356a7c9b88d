/*
 * Turns quick-experiment parameters into a LongPressModalExperiment$Config, taking the group name
 * as it is and reading one boolean setting with a default.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The long-press sticker modal on the feed's like button: the user's group name (logged with its
 * events) and whether it shows an extra circle.
 */
public class LongPressModalExperiment implements QuickExperiment<LongPressModalExperiment$Config> {
  @Inject
  public LongPressModalExperiment() {
  }

  /**
   * The injector goes unused; every call builds a fresh, stateless instance.
   */
  public static LongPressModalExperiment getInstance(InjectorLike injector) {
    return new LongPressModalExperiment();
  }

  @Override
  public final LongPressModalExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // A missing show_extra_circle value falls back to false, so shouldShowExtraCircle is false
    // unless the parameters set it.
    return new LongPressModalExperiment$Config(
        parameters.getGroupName(), parameters.getBoolean("show_extra_circle", false));
  }
}
