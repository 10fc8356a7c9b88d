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
  BY_INLINE_FULLSCREEN_TRANSITION("by_inline_fullscreen_transition");

  public final String value;

  VideoAnalytics$EventTriggerType(String value) {
    this.value = value;
  }
}
