/*
 * Reads the hd_toggle_enabled parameter of the user's group into a Config, returned typed as
 * Object.
 */
package com.facebook.feed.ui.fullscreenvideoplayer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether the full screen video player's menu offers the HD toggle; off unless the group turns it on.
 */
public class FullScreenPlayerHdExperiment implements QuickExperiment<FullScreenPlayerHdExperiment$Config> {
  @Inject
  public FullScreenPlayerHdExperiment() {
  }

  /**
   * Builds a new instance on every call; the experiment holds no state.
   */
  public static FullScreenPlayerHdExperiment getInstance() {
    return new FullScreenPlayerHdExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return new FullScreenPlayerHdExperiment$Config(parameters.getBoolean("hd_toggle_enabled", false));
  }
}
