/*
 * Wraps the parameters unchanged in the shared WebrtcNativeExperiment config, building a new
 * config on each call.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * Native experiment on WebRTC calling as a whole.
 */
public class WebrtcExperiment implements WebrtcNativeExperiment {
  @Override
  public final WebrtcNativeExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new WebrtcNativeExperiment$Config(parameters);
  }
}
