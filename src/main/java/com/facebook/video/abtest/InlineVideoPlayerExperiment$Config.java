/*
 * Immutable holder for the one flag that InlineVideoPlayerExperiment.getConfig reads from its
 * parameters.
 */
package com.facebook.video.abtest;

/**
 * Whether feed videos play inline.
 */
public class InlineVideoPlayerExperiment$Config {
  public final boolean enabled;

  public InlineVideoPlayerExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
