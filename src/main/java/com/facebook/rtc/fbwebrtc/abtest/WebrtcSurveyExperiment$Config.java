/*
 * Wraps the call-survey experiment's parameters in one final field; the constructor has package
 * access, so only code in this package can create one.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The user's parameters of the call-survey experiment; no code reads single values from it.
 * The byte only keeps the package constructor's signature that WebrtcSurveyExperiment calls.
 */
public class WebrtcSurveyExperiment$Config {
  public final QuickExperimentParameters parameters;

  WebrtcSurveyExperiment$Config(QuickExperimentParameters parameters, byte unused) {
    this.parameters = parameters;
  }
}
