/*
 * Collects the settings for one video source (a URI, a stream source type, bounds and a mirroring
 * mode) and turns them into a VideoDataSource. Each setter returns the builder, so calls can be
 * chained. build() hands the builder itself to the VideoDataSource constructor.
 */
package com.facebook.video.engine;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.video.analytics.VideoAnalytics;

import javax.annotation.Nullable;
import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;

public class VideoDataSourceBuilder {
  /**
   * Stays null until setUri is called, and getUri returns null until then; streamSourceType
   * likewise stays null until its setter runs.
   */
  @Nullable private Uri uri;

  /**
   * Bounds of the video within its frame.
   */
  private RectF bounds = VideoDataSource.DEFAULT_BOUNDS;
  @Nullable private VideoAnalytics$StreamSourceType streamSourceType;
  private VideoDataSource$VideoMirroringMode mirroringMode = VideoDataSource$VideoMirroringMode.NONE;

  @Nullable
  public final Uri getUri() {
    return uri;
  }

  public final VideoDataSourceBuilder setUri(Uri uri) {
    this.uri = uri;
    return this;
  }

  @Nullable
  public final VideoAnalytics$StreamSourceType getStreamSourceType() {
    return streamSourceType;
  }

  public final VideoDataSourceBuilder setStreamSourceType(VideoAnalytics$StreamSourceType sourceType) {
    this.streamSourceType = sourceType;
    return this;
  }

  public final RectF getBounds() {
    return bounds;
  }

  public final VideoDataSource$VideoMirroringMode getMirroringMode() {
    return mirroringMode;
  }

  /**
   * Each call makes a new VideoDataSource from the current values, so the builder can be changed
   * and built again.
   */
  public final VideoDataSource build() {
    return new VideoDataSource(this);
  }
}
