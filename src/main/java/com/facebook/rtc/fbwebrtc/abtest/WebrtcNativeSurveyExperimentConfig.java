/*
 * Carries one native call-survey experiment's parameters unchanged in a final public field; the
 * constructor only stores the reference it is given.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The user's parameters of a native call-survey experiment, kept whole for the call engine.
 */
public class WebrtcNativeSurveyExperimentConfig {
  public final QuickExperimentParameters parameters;

  public WebrtcNativeSurveyExperimentConfig(QuickExperimentParameters parameters) {
    this.parameters = parameters;
  }
}
