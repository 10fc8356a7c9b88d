/*
 * Immutable flags from VideoCodecVP9Experiment.getConfig, all false unless set.
 */
package com.facebook.video.abtest;

public class VideoCodecVP9Experiment$Config {
  public final boolean enableExoPlayer;
  public final boolean enableVp9;
  public final boolean supportSponsored;

  public VideoCodecVP9Experiment$Config(boolean enableExoPlayer, boolean enableVp9, boolean supportSponsored) {
    this.enableExoPlayer = enableExoPlayer;
    this.enableVp9 = enableVp9;
    this.supportSponsored = supportSponsored;
  }

  /**
   * Whether a video of this story may play its VP9 stream: VP9 must be on, and a sponsored story
   * also needs supportSponsored.
   */
  public final boolean isEnabled(boolean isSponsored) {
    // enableExoPlayer plays no part here; e.g. with enableVp9 true and supportSponsored false,
    // this gives true for an organic story and false for a sponsored one.
    return enableVp9 && (!isSponsored || supportSponsored);
  }
}
