/*
 * Contract for turning a source video's size, rotation, crop and mirroring into transcode
 * parameters, taken either from raw values or from VideoMetadata.
 */
package com.facebook.videocodec.policy;

import android.graphics.RectF;

import com.facebook.videocodec.base.VideoMetadata;

public interface VideoResizingPolicy {
  public VideoTranscodeParams computeParams(
      int sourceWidthPx,
      int sourceHeightPx,
      int sourceRotationDegrees,
      RectF normalizedCropRect,
      VideoMirroringMode mirroringMode);

  public VideoTranscodeParams computeParamsForMetadata(
      VideoMetadata videoMetadata,
      RectF normalizedCropRect,
      VideoMirroringMode mirroringMode);
}
