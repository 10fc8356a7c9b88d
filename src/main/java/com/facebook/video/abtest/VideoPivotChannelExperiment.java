/*
 * Maps two boolean experiment parameters to a VideoPivotChannelExperiment$Config. The two flags
 * are read independently, so autoplay_enabled may be true while enabled is false, and the config
 * keeps both as given.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether a feed video opens in the channel video player, and whether that player plays the next
 * videos by itself. It holds no state, so each getInstance() call builds a new one.
 */
public class VideoPivotChannelExperiment implements QuickExperiment<VideoPivotChannelExperiment$Config> {

  @Inject
  public VideoPivotChannelExperiment() {
  }

  public static VideoPivotChannelExperiment getInstance() {
    return new VideoPivotChannelExperiment();
  }

  /** Both parameters default to false: no channel player, and no autoplay in it. */
  @Override
  public final VideoPivotChannelExperiment$Config getConfig(QuickExperimentParameters params) {
    // Built anew on every call, with no cache, from whatever parameters are passed in.
    return new VideoPivotChannelExperiment$Config(
        params.getBoolean("enabled", false), params.getBoolean("autoplay_enabled", false));
  }
}
