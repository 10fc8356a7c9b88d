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
}
