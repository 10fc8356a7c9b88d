/*
 * Wraps the parameters unchanged in the shared WebrtcNativeExperiment config; the class differs
 * from the other native experiments only by its own identity.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * Native experiment on the audio options of calls.
 */
public class WebrtcAudioOptionExperiment implements WebrtcNativeExperiment {
  @Override
  public final WebrtcNativeExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new WebrtcNativeExperiment$Config(parameters);
  }
}
