/*
 * Maps quick-experiment parameters to an InlineVideoPlayerExperiment$Config. isEnabled is a
 * shortcut that asks a controller for this experiment's config and reads its flag.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;

import javax.inject.Inject;

/**
 * Whether feed videos play inline in the feed. It holds no state, so each getInstance() call
 * builds a new one.
 */
public class InlineVideoPlayerExperiment implements QuickExperiment<InlineVideoPlayerExperiment$Config> {

  @Inject
  public InlineVideoPlayerExperiment() {
  }

  public static InlineVideoPlayerExperiment getInstance() {
    return new InlineVideoPlayerExperiment();
  }

  /** The "enabled" parameter defaults to false: no inline player. */
  @Override
  public final InlineVideoPlayerExperiment$Config getConfig(QuickExperimentParameters params) {
    return new InlineVideoPlayerExperiment$Config(params.getBoolean("enabled", false));
  }

  public final boolean isEnabled(QuickExperimentController quickExperimentController) {
    // Each call goes to the controller again, so the answer follows the controller's current
    // parameters; a null controller throws NullPointerException.
    return quickExperimentController.getConfig(this).enabled;
  }
}
