/*
 * Trigger types whose value string is the constant name in lower case. BY_AUTOPLAY is the one
 * VideoFeedStoryInfo checks to set its autoplay flag, and BY_USER is its default.
 */
package com.facebook.video.analytics;

/**
 * What made a video start, pause or stop.
 */
public enum VideoAnalytics$EventTriggerType {
  BY_USER("by_user"),
  BY_AUTOPLAY("by_autoplay"),
  BY_PLAYER("by_player"),
  BY_MANAGER("by_manager"),
  BY_ANDROID("by_android"),
  BY_NEWSFEED_ONPAUSE("by_newsfeed_onpause"),
  BY_NEWSFEED_OCCLUSION("by_newsfeed_occlusion"),
  BY_INLINE_FULLSCREEN_TRANSITION("by_inline_fullscreen_transition"),
  BY_FLYOUT("by_flyout"),
  BY_BOOKMARK("by_bookmark"),
  BY_DIALOG("by_dialog"),
  BY_DIVEBAR("by_divebar"),
  BY_VIDEO_CHAINING_TAP("by_video_chaining_tap"),
  BY_CHANNEL_VIEW_TAP("by_channel_view_tap"),
  BY_CHANNEL_AUTOPLAY("by_channel_autoplay");

  public final String value;

  VideoAnalytics$EventTriggerType(String value) {
    this.value = value;
  }
}
