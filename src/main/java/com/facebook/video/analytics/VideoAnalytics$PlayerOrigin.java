/*
 * Player origins with lower-case value strings; UNKNOWN is the default origin in both
 * VideoFeedStoryInfo and VideoPlayerInfo.
 */
package com.facebook.video.analytics;

/**
 * The surface a video player was opened from.
 */
public enum VideoAnalytics$PlayerOrigin {
  UNKNOWN("unknown"),
  FEED("feed"),
  PERMALINK("permalink"),
  USER_TIMELINE("user_timeline"),
  PAGE_TIMELINE("page_timeline"),
  EVENT("event"),
  VIDEO_CHAINING_POST_PLAY("video_chaining_post_play"),
  VIDEO_CHAINING_INLINE("video_chaining_inline");

  public final String value;

  VideoAnalytics$PlayerOrigin(String value) {
    this.value = value;
  }
}
