/*
 * Immutable value; getConfig sets it to 0 when the parameter is absent, which means no call is
 * sampled.
 */
package com.facebook.rtc.fbwebrtc.abtest;

/**
 * How often, per 10000 calls, WebrtcAudioMode picks a random audio mode.
 */
public class WebrtcAudioModeExperiment$Config {
  public final int randomModeSampleRate;

  public WebrtcAudioModeExperiment$Config(int randomModeSampleRate) {
    this.randomModeSampleRate = randomModeSampleRate;
  }
}
