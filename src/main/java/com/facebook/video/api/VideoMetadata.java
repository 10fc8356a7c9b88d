/*
 * A value holder whose constructor copies its five arguments into final public fields without
 * checking them, so a zero size or a null MIME type passes through as given.
 */
package com.facebook.video.api;

/**
 * What a prepared video reports about itself: its length in ms, frame size and stream types.
 */
public class VideoMetadata {
  public final int durationMs;
  public final int width;
  public final int height;
  public final String videoMimeType;
  public final String audioMimeType;

  public VideoMetadata(int durationMs, int width, int height, String videoMimeType, String audioMimeType) {
    this.durationMs = durationMs;
    this.width = width;
    this.height = height;
    this.videoMimeType = videoMimeType;
    this.audioMimeType = audioMimeType;
  }
}
