/*
 * Bundles every setting of one transcode into public final fields filled by a single constructor;
 * it validates and derives nothing, so callers must pass source and target values that already
 * agree with each other.
 */
package com.facebook.videocodec.policy;

import android.graphics.RectF;

/**
 * How one video is transcoded: the source size and rotation, the target size and rotation, the
 * normalized crop of the source, the mirroring, and the encoder's bitrate, frame rate and
 * key-frame interval.
 */
public class VideoTranscodeParams {
  public final int sourceWidth;
  public final int sourceHeight;
  public final int sourceRotationDegrees;
  public final int targetWidth;
  public final int targetHeight;
  public final int targetRotationDegrees;
  /**
   * Only the reference is final: the RectF passed in is stored, not copied, and its fields stay
   * writable, so changing that rect later also changes these params.
   */
  public final RectF cropRect;
  public final VideoMirroringMode mirroringMode;
  public final int targetBitRate;
  /**
   * An int here, while VideoResizeExperiment$Config keeps its frame rate as a float, so a rate
   * taken from there must be narrowed before it is passed in.
   */
  public final int frameRate;
  public final int iFrameInterval;

  public VideoTranscodeParams(
      int sourceWidth,
      int sourceHeight,
      int sourceRotationDegrees,
      int targetWidth,
      int targetHeight,
      int targetRotationDegrees,
      RectF cropRect,
      VideoMirroringMode mirroringMode,
      int targetBitRate,
      int frameRate,
      int iFrameInterval) {
    this.sourceWidth = sourceWidth;
    this.sourceHeight = sourceHeight;
    this.sourceRotationDegrees = sourceRotationDegrees;
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    this.targetRotationDegrees = targetRotationDegrees;
    this.cropRect = cropRect;
    this.mirroringMode = mirroringMode;
    this.targetBitRate = targetBitRate;
    this.frameRate = frameRate;
    this.iFrameInterval = iFrameInterval;
  }
}
