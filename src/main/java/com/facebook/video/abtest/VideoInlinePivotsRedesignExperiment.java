/*
 * Turns quick-experiment parameters into a config for inline video pivots, holding a thumbnail
 * size and a like-button flag. getConfig hands the parameters to a static builder, so instances
 * hold no state.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class VideoInlinePivotsRedesignExperiment
    implements QuickExperiment<VideoInlinePivotsRedesignExperiment$Config> {

  @Inject
  public VideoInlinePivotsRedesignExperiment() {
  }

  /**
   * Each call reads the parameters afresh and returns a new config object, and nothing is cached
   * between calls.
   */
  @Override
  public final VideoInlinePivotsRedesignExperiment$Config getConfig(QuickExperimentParameters qe) {
    return buildConfig(qe);
  }

  private static VideoInlinePivotsRedesignExperiment$Config buildConfig(QuickExperimentParameters qe) {
    // Any thumbnail_size other than "Small", compared ignoring case, falls back to Default.
    // like_button_enabled is false when unset.
    return new VideoInlinePivotsRedesignExperiment$Config(
        qe.getString("thumbnail_size", "Default").equalsIgnoreCase("Small")
            ? VideoInlinePivotsRedesignExperiment$Size.Small
            : VideoInlinePivotsRedesignExperiment$Size.Default,
        qe.getBoolean("like_button_enabled", false));
  }
}
