/*
 * Turns the quick experiment parameters handed to getConfig into a Config by reading the single
 * boolean "enabled".
 */
package com.facebook.video.youtubeplayer;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether YouTube videos in the feed open in the full screen player; off unless the group turns it on.
 */
public class YoutubeFullscreenPlayerExperiment implements QuickExperiment<YoutubeFullscreenPlayerExperiment$Config> {
  @Inject
  public YoutubeFullscreenPlayerExperiment() {
  }

  /**
   * Builds a new instance on every call; the experiment keeps no state to share.
   */
  public static YoutubeFullscreenPlayerExperiment getInstance() {
    return new YoutubeFullscreenPlayerExperiment();
  }

  @Override
  public final YoutubeFullscreenPlayerExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // A group with no "enabled" parameter reads as false.
    return new YoutubeFullscreenPlayerExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
