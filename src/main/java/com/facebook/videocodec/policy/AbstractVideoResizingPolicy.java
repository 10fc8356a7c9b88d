/*
 * Computes transcode settings from the source size, rotation, crop and bitrate plus an experiment
 * config: output size, crop, rotation, bitrate, frame rate and I-frame interval. Both public entry
 * points feed buildTranscodeParams. That method caps the bitrate and falls back to 640x480 when
 * the size is unknown. Otherwise it orients the size for rotation, applies the crop and limits the
 * longer side to maxDimensionPx. It then rounds both sides up to multiples of 16, rebuilds the
 * crop rect and turns portrait output into landscape with a 90-degree rotation.
 */
package com.facebook.videocodec.policy;

import android.graphics.RectF;

import com.facebook.videocodec.base.VideoMetadata;
import com.facebook.videocodec.qe.VideoResizeExperiment$Config;

/**
 * An abstract base {@link VideoResizingPolicy} implementation for use on Android. This clients
 * can use this class as a convenience to get a sane, configurable default implementation they can
 * customize further.
 */
public abstract class AbstractVideoResizingPolicy implements VideoResizingPolicy {

  /**
   * Gets the video resize experiment configuration.
   *
   * @return An initialized {@link VideoResizeExperiment$Config} object.
   */
  protected abstract VideoResizeExperiment$Config getExperimentConfig();

  @Override
  public final VideoTranscodeParams computeParams(
      int sourceWidthPx,
      int sourceHeightPx,
      int sourceRotationDegrees,
      RectF normalizedCropRect,
      VideoMirroringMode mirroringMode) {
    // Passing -1 makes the bitrate check treat the source bitrate as unknown, so the target is
    // always the experiment's maxBitRate.
    return buildTranscodeParams(
        sourceWidthPx,
        sourceHeightPx,
        sourceRotationDegrees,
        -1,  /* sourceBitrateBps */
        normalizedCropRect,
        mirroringMode);
  }

  @Override
  public final VideoTranscodeParams computeParamsForMetadata(
      VideoMetadata videoMetadata,
      RectF normalizedCropRect,
      VideoMirroringMode mirroringMode) {
    return buildTranscodeParams(
        videoMetadata.width,
        videoMetadata.height,
        videoMetadata.rotationDegrees,
        videoMetadata.bitRate,
        normalizedCropRect,
        mirroringMode);
  }

  private VideoTranscodeParams buildTranscodeParams(
      int sourceWidthPx,
      int sourceHeightPx,
      int sourceRotationDegrees,
      int sourceBitrateBps,
      RectF normalizedCropRect,
      VideoMirroringMode mirroringMode) {
    // The config is fetched once per computation, so every value below comes from the same
    // snapshot.
    VideoResizeExperiment$Config experimentConfig = getExperimentConfig();

    // If the source bitrate is missing or above the limit from the experiment,
    // use that limit instead.
    int targetBitrateBps =
           sourceBitrateBps <= 0
        || experimentConfig.maxBitRate < sourceBitrateBps
        ? experimentConfig.maxBitRate
        : sourceBitrateBps;

    // We only do resizing if we have non-zero dimensions for the source video;
    // otherwise, just pass through sane defaults
    if (sourceWidthPx <= 0 || sourceHeightPx <= 0) {
      // This fallback ignores the requested crop and uses the full frame with target rotation 0.
      // It still applies the capped bitrate and the frame settings.
      return new VideoTranscodeParams(
          640,
          480,
          sourceRotationDegrees,
          640,
          480,
          0,
          UNIT_RECT,
          mirroringMode,
          targetBitrateBps,
          Math.round(experimentConfig.frameRate),
          experimentConfig.iFrameInterval);
    }

    // Do the target dimension calculations
    int adjustedSourceWidth = sourceRotationDegrees == 90 || sourceRotationDegrees == 270
        ? sourceHeightPx
        : sourceWidthPx;
    int adjustedSourceHeight = sourceRotationDegrees == 90 || sourceRotationDegrees == 270
        ? sourceWidthPx
        : sourceHeightPx;
    // The crop fractions apply to the display-oriented size. For example, 1920x1080 rotated 90
    // becomes 1080x1920, and a crop width of 0.5 gives 540. The int cast truncates.
    int scaledSourceWidth = (int) (adjustedSourceWidth * normalizedCropRect.width());
    int scaledSourceHeight = (int) (adjustedSourceHeight * normalizedCropRect.height());
    int targetWidthPx;
    int targetHeightPx;

    // The longer side is clamped and the other side follows the aspect ratio. For example,
    // 1920x1080 with maxDimensionPx 640 gives 640x360. A square source takes this first branch.
    // Sources within the limit keep their size.
    if (scaledSourceWidth >= scaledSourceHeight &&
        scaledSourceWidth > experimentConfig.maxDimensionPx) {
      targetWidthPx = experimentConfig.maxDimensionPx;
      targetHeightPx = (targetWidthPx * scaledSourceHeight) / scaledSourceWidth;
    } else if (scaledSourceHeight > scaledSourceWidth &&
        scaledSourceHeight > experimentConfig.maxDimensionPx) {
      targetHeightPx = experimentConfig.maxDimensionPx;
      targetWidthPx = (targetHeightPx * scaledSourceWidth) / scaledSourceHeight;
    } else {
      targetWidthPx = scaledSourceWidth;
      targetHeightPx = scaledSourceHeight;
    }

    // Rounds the width up to the next multiple of 16 and scales the height by the same ratio. For
    // example, 630x354 becomes 640 and (int)(354 * 640/630) = 359.
    if (targetWidthPx % 16 != 0) {
      int previousTargetWidthPx = targetWidthPx;
      targetWidthPx = previousTargetWidthPx + (16 - (previousTargetWidthPx % 16));
      targetHeightPx =
          (int) (targetHeightPx * ((float) targetWidthPx / previousTargetWidthPx));
    }

    // The height is rounded up on its own, without touching the width. For example, 640x360
    // becomes 640x368, so the aspect ratio can shift slightly.
    if (targetHeightPx % 16 != 0) {
      int previousTargetHeightPx = targetHeightPx;
      targetHeightPx = previousTargetHeightPx + (16 - (previousTargetHeightPx % 16));
    }

    float scaleFactorX = (float) targetWidthPx / scaledSourceWidth;
    float scaleFactorY = (float) targetHeightPx / scaledSourceHeight;
    // The scale factor cancels out: right = left + scaledSourceWidth / adjustedSourceWidth. The
    // rect therefore keeps the requested crop origin, with its size taken from the truncated
    // scaled dimensions rather than from the rounded target size.
    RectF scaledCropRect = new RectF(
      normalizedCropRect.left,
      normalizedCropRect.top,
      normalizedCropRect.left + (targetWidthPx / (scaleFactorX * adjustedSourceWidth)),
      normalizedCropRect.top + (targetHeightPx / (scaleFactorY * adjustedSourceHeight)));

    int targetRotationDegrees;
    // Portrait results are stored as landscape plus rotation 90. For example, 368x640 becomes
    // 640x368 with rotation 90.
    if (targetHeightPx > targetWidthPx) {
      int tmp = targetHeightPx;
      targetHeightPx = targetWidthPx;
      targetWidthPx = tmp;
      targetRotationDegrees = 90;
    } else {
      targetRotationDegrees = 0;
    }

    return new VideoTranscodeParams(
        sourceWidthPx,
        sourceHeightPx,
        sourceRotationDegrees,
        targetWidthPx,
        targetHeightPx,
        targetRotationDegrees,
        scaledCropRect,
        mirroringMode,
        targetBitrateBps,
        Math.round(experimentConfig.frameRate),
        experimentConfig.iFrameInterval);
  }

  /**
   * A full-frame crop in normalized coordinates, used only by the unknown-size fallback.
   */
  private static final RectF UNIT_RECT = new RectF(0f, 0f, 1f, 1f);
}
