/*
 * Five failure causes, each with a lower-case value string equal to its constant name;
 * NOT_APPLICABLE and UNKNOWN are separate constants.
 */
package com.facebook.video.analytics;

/**
 * Why no chained video followed.
 */
public enum VideoAnalytics$VideoChainingFailureCause {
  NOT_APPLICABLE("not_applicable"),
  UNKNOWN("unknown"),
  NO_RELATED_VIDEOS("no_related_videos"),
  USER_EXITED_PLAYER("user_exited_player"),
  VIDEO_IN_PORTRAIT("video_in_portrait");

  public final String value;

  VideoAnalytics$VideoChainingFailureCause(String value) {
    this.value = value;
  }
}
