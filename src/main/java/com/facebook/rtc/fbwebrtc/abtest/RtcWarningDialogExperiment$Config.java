/*
 * Holds, by reference, the parameters object passed to RtcWarningDialogExperiment.getConfig.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The user's parameters of the experiment on the RTC warning dialog; no code reads single values from it.
 */
public class RtcWarningDialogExperiment$Config {
  public final QuickExperimentParameters parameters;

  public RtcWarningDialogExperiment$Config(QuickExperimentParameters parameters) {
    this.parameters = parameters;
  }
}
