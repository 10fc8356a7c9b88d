/*
 * Maps the quick experiment parameters of the viewer's group to a VideoChainingExperiment$Config.
 */
package com.facebook.videochaining.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Video chaining in the full screen video player: off unless the group's "enabled" parameter is
 * true.
 */
public class VideoChainingExperiment implements QuickExperiment<VideoChainingExperiment$Config> {
  @Inject
  public VideoChainingExperiment() {
  }

  /**
   * Builds a new instance on every call; the experiment keeps no state.
   */
  public static VideoChainingExperiment getInstance() {
    return new VideoChainingExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // Only the "enabled" boolean is read; any other parameter is ignored.
    return new VideoChainingExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
