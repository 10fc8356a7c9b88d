/*
 * Turns the parameters the experiment framework hands over into this experiment's config by
 * wrapping them unchanged; every getConfig call builds a new config object.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Experiment on the prompt to start video in a call.
 */
public class WebrtcVideoPromptExperiment implements QuickExperiment<WebrtcVideoPromptExperiment$Config> {
  @Override
  public final WebrtcVideoPromptExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new WebrtcVideoPromptExperiment$Config(parameters);
  }
}
