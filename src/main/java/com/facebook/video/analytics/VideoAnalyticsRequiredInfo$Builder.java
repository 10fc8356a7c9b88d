/*
 * Builds a VideoAnalyticsRequiredInfo from the video id given at construction; build may be called
 * more than once.
 */
package com.facebook.video.analytics;

public class VideoAnalyticsRequiredInfo$Builder {
  private final String videoId;

  public VideoAnalyticsRequiredInfo$Builder(String videoId) {
    this.videoId = videoId;
  }

  public final VideoAnalyticsRequiredInfo build() {
    return new VideoAnalyticsRequiredInfo(videoId);
  }
}
