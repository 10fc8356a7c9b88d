/*
 * A mutable holder that starts at FROM_STREAM, currently the only stream source type; any value
 * set here, even null, is returned as is.
 */
package com.facebook.video.analytics;

/**
 * Where the played video's data comes from.
 */
public class VideoDataSourceInfo {
  private VideoAnalytics$StreamSourceType streamSourceType = VideoAnalytics$StreamSourceType.FROM_STREAM;

  public final VideoAnalytics$StreamSourceType getStreamSourceType() {
    return streamSourceType;
  }

  public final void setStreamSourceType(VideoAnalytics$StreamSourceType streamSourceType) {
    this.streamSourceType = streamSourceType;
  }
}
