/*
 * Stores the thread-list experiment's parameters in a single final field that callers read
 * directly; nothing here interprets or checks them.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The user's parameters of the experiment on the calls shown in the thread list; no code reads single values from it.
 */
public class WebrtcThreadListExperiment$Config {
  public final QuickExperimentParameters parameters;

  public WebrtcThreadListExperiment$Config(QuickExperimentParameters parameters) {
    this.parameters = parameters;
  }
}
