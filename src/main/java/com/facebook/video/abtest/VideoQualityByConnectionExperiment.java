/*
 * Reads two string experiment parameters, one for low-bitrate use and one for the minimum
 * connection quality for SD, into a config. getInstance returns a new object on every call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

public class VideoQualityByConnectionExperiment implements QuickExperiment<VideoQualityByConnectionExperiment$Config> {

  public static VideoQualityByConnectionExperiment getInstance() {
    return createInstance();
  }

  private static VideoQualityByConnectionExperiment createInstance() {
    return new VideoQualityByConnectionExperiment();
  }

  @Inject
  public VideoQualityByConnectionExperiment() {
  }

  @Override
  public final VideoQualityByConnectionExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  private static VideoQualityByConnectionExperiment$Config buildConfig(QuickExperimentParameters params) {
    // The Config constructor takes both values by position, so their order here must match it.
    return new VideoQualityByConnectionExperiment$Config(params.getString("use_low_bitrate", ""), params.getString("sd_min_connection_quality", ""));
  }
}
