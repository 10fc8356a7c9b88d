/*
 * Holds one string under two names: getVideoId and getRequiredText read the same field, so
 * setRequiredText also changes the video id. The no-argument constructor leaves it null.
 */
package com.facebook.video.analytics;

/**
 * The fields every video event carries: the video's id, logged as the event's required text.
 */
public class VideoAnalyticsRequiredInfo {
  private String videoId;

  public VideoAnalyticsRequiredInfo() {
  }

  VideoAnalyticsRequiredInfo(String videoId) {
    this.videoId = videoId;
  }

  public final String getVideoId() {
    return videoId;
  }

  public final String getRequiredText() {
    return videoId;
  }

  public final void setRequiredText(String requiredText) {
    this.videoId = requiredText;
  }
}
