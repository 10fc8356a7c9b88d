/*
 * Turns the parameters the experiment framework hands over into this experiment's config by
 * wrapping them unchanged; every getConfig call builds a new config object.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Experiment on the calls shown in the thread list.
 */
public class WebrtcThreadListExperiment implements QuickExperiment<WebrtcThreadListExperiment$Config> {
  @Override
  public final WebrtcThreadListExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new WebrtcThreadListExperiment$Config(parameters);
  }
}
