/*
 * Immutable pair of flags, both false by default in VideoPivotChannelExperiment.getConfig, set
 * once in the constructor.
 */
package com.facebook.video.abtest;

/**
 * Whether feed videos open in the channel video player, and whether it plays on by itself.
 */
public class VideoPivotChannelExperiment$Config {
  public final boolean enabled;
  public final boolean autoplayEnabled;

  public VideoPivotChannelExperiment$Config(boolean enabled, boolean autoplayEnabled) {
    this.enabled = enabled;
    this.autoplayEnabled = autoplayEnabled;
  }
}
