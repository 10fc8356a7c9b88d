/*
 * Holds one source video's facts as public final fields that the constructor sets once; nothing is
 * checked, so zero, negative or odd rotation values are kept as given.
 */
package com.facebook.videocodec.base;

/**
 * What is known of a source video before it is transcoded: its frame size, the rotation it is
 * shown with, and its bitrate (0 or less when unknown).
 */
public class VideoMetadata {
  public final int width;
  public final int height;
  public final int rotationDegrees;
  public final int bitRate;

  public VideoMetadata(int width, int height, int rotationDegrees, int bitRate) {
    this.width = width;
    this.height = height;
    this.rotationDegrees = rotationDegrees;
    this.bitRate = bitRate;
  }
}
