/*
 * Stores the video-prompt experiment's parameters in a single final field that callers read
 * directly; nothing here interprets or checks them.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The user's parameters of the experiment on the prompt to start video in a call; no code reads single values from it.
 */
public class WebrtcVideoPromptExperiment$Config {
  public final QuickExperimentParameters parameters;

  public WebrtcVideoPromptExperiment$Config(QuickExperimentParameters parameters) {
    this.parameters = parameters;
  }
}
