/*
 * Holds one set of resize limits as public final fields, set once by the constructor with no range
 * checks.
 */
package com.facebook.videocodec.qe;

/**
 * The limits a resized video is encoded with: its longer side, its bitrate, its frame rate and
 * the seconds between key frames.
 */
public class VideoResizeExperiment$Config {
  public final int maxDimensionPx;
  public final int maxBitRate;
  /**
   * A float, so fractional rates such as 29.97 can be expressed.
   */
  public final float frameRate;
  public final int iFrameInterval;

  public VideoResizeExperiment$Config(int maxDimensionPx, int maxBitRate, float frameRate, int iFrameInterval) {
    this.maxDimensionPx = maxDimensionPx;
    this.maxBitRate = maxBitRate;
    this.frameRate = frameRate;
    this.iFrameInterval = iFrameInterval;
  }
}
