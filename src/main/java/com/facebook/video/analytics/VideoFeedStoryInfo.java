/*
 * Carries story context for video events, built by VideoFeedStoryInfo$Builder or filled in later
 * through setters. The autoplay flag is derived from the trigger type in the builder constructor
 * and in setEventTriggerType, while setStoryInfo sets the trigger and the flag separately. The
 * tracking codes array is shared by reference with whoever supplied it.
 */
package com.facebook.video.analytics;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * What a video event tells about the feed story the video sits in: the story's tracking codes
 * (logged as its JSON), what triggered playback, where the player was opened and whether the
 * story is sponsored or plays on its own.
 */
public class VideoFeedStoryInfo {
  private ArrayNode trackingCodes;
  private VideoAnalytics$EventTriggerType triggerType = VideoAnalytics$EventTriggerType.BY_USER;
  private VideoAnalytics$PlayerOrigin playerOrigin = VideoAnalytics$PlayerOrigin.UNKNOWN;
  private boolean autoplay;
  private boolean sponsored;
  private boolean storyFlag;
  private boolean looping;

  /**
   * Leaves the tracking codes null, the trigger BY_USER, the origin UNKNOWN and every flag false.
   */
  public VideoFeedStoryInfo() {
  }

  VideoFeedStoryInfo(VideoFeedStoryInfo$Builder builder) {
    this.trackingCodes = builder.trackingCodes;
    this.triggerType = builder.triggerType;
    this.playerOrigin = builder.playerOrigin;
    // The flag is derived, not copied: a builder with BY_AUTOPLAY yields autoplay true, and any
    // other trigger yields false.
    this.autoplay = builder.triggerType == VideoAnalytics$EventTriggerType.BY_AUTOPLAY;
    this.sponsored = builder.sponsored;
    this.storyFlag = builder.storyFlag;
    this.looping = builder.looping;
  }

  /**
   * Returns the same array as getTrackingCodes; both getters read one field.
   */
  public final ArrayNode getStoryJson() {
    return trackingCodes;
  }

  public final ArrayNode getTrackingCodes() {
    return trackingCodes;
  }

  public final VideoAnalytics$EventTriggerType getTriggerType() {
    return triggerType;
  }

  /**
   * An autoplay trigger marks the story as playing on its own.
   */
  public final void setEventTriggerType(VideoAnalytics$EventTriggerType triggerType) {
    this.triggerType = triggerType;
    this.autoplay = triggerType == VideoAnalytics$EventTriggerType.BY_AUTOPLAY;
  }

  public final boolean isAutoplay() {
    return autoplay;
  }

  public final VideoAnalytics$PlayerOrigin getPlayerOrigin() {
    return playerOrigin;
  }

  public final boolean isSponsored() {
    return sponsored;
  }

  public final boolean getStoryFlag() {
    return storyFlag;
  }

  public final boolean isLooping() {
    return looping;
  }

  public final void setStoryInfo(ArrayNode storyJson, VideoAnalytics$EventTriggerType triggerType,
      boolean autoplay) {
    // Unlike in setEventTriggerType, the flag is taken as passed rather than derived from
    // triggerType.
    this.trackingCodes = storyJson;
    this.triggerType = triggerType;
    this.autoplay = autoplay;
  }
}
