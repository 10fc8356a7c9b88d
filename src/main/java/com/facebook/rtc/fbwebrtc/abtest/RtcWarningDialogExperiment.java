/*
 * Wraps the user's experiment parameters in a new config on each call, without reading any value
 * from them.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Experiment on the RTC warning dialog.
 */
public class RtcWarningDialogExperiment implements QuickExperiment<RtcWarningDialogExperiment$Config> {
  @Override
  public final RtcWarningDialogExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new RtcWarningDialogExperiment$Config(parameters);
  }
}
