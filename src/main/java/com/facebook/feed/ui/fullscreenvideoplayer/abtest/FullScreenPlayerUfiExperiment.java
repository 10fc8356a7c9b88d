/*
 * Reads three boolean parameters of the user's group into one Config, returned typed as Object.
 */
package com.facebook.feed.ui.fullscreenvideoplayer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The feedback bar of the full screen video player: whether it shows, whether a failed video is
 * retried on its own, and whether the share button is hidden. All off unless the group turns them on.
 */
public class FullScreenPlayerUfiExperiment implements QuickExperiment<FullScreenPlayerUfiExperiment$Config> {
  @Inject
  public FullScreenPlayerUfiExperiment() {
  }

  /**
   * Builds a new instance on every call; none holds state, so any one serves.
   */
  public static FullScreenPlayerUfiExperiment getInstance() {
    return new FullScreenPlayerUfiExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // The arguments follow the Config constructor's order: show_feedback, auto_retry,
    // hide_share_button. Swapping two of them would silently switch those settings.
    return new FullScreenPlayerUfiExperiment$Config(
        parameters.getBoolean("show_feedback", false),
        parameters.getBoolean("auto_retry", false),
        parameters.getBoolean("hide_share_button", false));
  }
}
