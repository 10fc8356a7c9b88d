/*
 * Reads one integer parameter into a config. Each getInstance call builds a new experiment, and
 * the injector is not used.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Samples a share of calls into a random audio mode; by default none.
 */
public class WebrtcAudioModeExperiment implements QuickExperiment<WebrtcAudioModeExperiment$Config> {
  @Inject
  public WebrtcAudioModeExperiment() {
  }

  public static WebrtcAudioModeExperiment getInstance(InjectorLike injector) {
    return new WebrtcAudioModeExperiment();
  }

  @Override
  public final WebrtcAudioModeExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // If random_mode_sample_rate is missing, the default of 0 applies; for example, a value of 100
    // would sample 100 of every 10000 calls.
    return new WebrtcAudioModeExperiment$Config(parameters.getInt("random_mode_sample_rate", 0));
  }
}
