/*
 * Holds the parameters of one native WebRTC experiment in a single final field, set once by the
 * constructor and never replaced.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The user's parameters of a native WebRTC experiment, kept whole for the call engine.
 */
public class WebrtcNativeExperiment$Config {
  public final QuickExperimentParameters parameters;

  public WebrtcNativeExperiment$Config(QuickExperimentParameters parameters) {
    this.parameters = parameters;
  }
}
