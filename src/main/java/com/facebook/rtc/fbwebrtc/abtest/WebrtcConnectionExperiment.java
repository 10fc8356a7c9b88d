/*
 * Wraps the parameters unchanged in the shared WebrtcNativeExperiment config; its body is the same
 * as the audio option experiment's.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * Native experiment on how calls set up their connection.
 */
public class WebrtcConnectionExperiment implements WebrtcNativeExperiment {
  @Override
  public final WebrtcNativeExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new WebrtcNativeExperiment$Config(parameters);
  }
}
