/*
 * Built only through newBuilder: the package-private constructor copies the builder's URI, bounds,
 * mirroring mode and stream source type into final fields, which cannot be reassigned afterwards.
 */
package com.facebook.video.engine;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * One source a player can play: where the video is, which part of its frame to show, whether to
 * mirror it, and how it is streamed (for analytics).
 */
@Immutable
public class VideoDataSource {
  /** The whole frame, in unit coordinates. */
  public static final RectF DEFAULT_BOUNDS = new RectF(0f, 0f, 1f, 1f);

  /**
   * May be null, as its annotation allows.
   */
  @Nullable public final Uri videoUri;
  /**
   * In the unit coordinates that DEFAULT_BOUNDS uses for the whole frame.
   */
  public final RectF videoBounds;
  public final VideoDataSource$VideoMirroringMode videoMirroringMode;
  @Nullable public final VideoAnalytics$StreamSourceType streamSourceType;

  /**
   * Reads each value from the builder once, at construction.
   */
  VideoDataSource(VideoDataSourceBuilder builder) {
    this.videoUri = builder.getUri();
    this.videoBounds = builder.getBounds();
    this.videoMirroringMode = builder.getMirroringMode();
    this.streamSourceType = builder.getStreamSourceType();
  }

  /**
   * Returns a fresh builder on each call; builders are not shared between sources.
   */
  public static VideoDataSourceBuilder newBuilder() {
    return new VideoDataSourceBuilder();
  }
}
