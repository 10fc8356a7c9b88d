/*
 * Collects story fields for VideoFeedStoryInfo, whose constructor reads these package-private
 * fields directly. Defaults are BY_USER, UNKNOWN and every flag false.
 */
package com.facebook.video.analytics;

import com.fasterxml.jackson.databind.node.ArrayNode;

public class VideoFeedStoryInfo$Builder {
  final ArrayNode trackingCodes;
  VideoAnalytics$EventTriggerType triggerType = VideoAnalytics$EventTriggerType.BY_USER;
  VideoAnalytics$PlayerOrigin playerOrigin = VideoAnalytics$PlayerOrigin.UNKNOWN;
  boolean sponsored;
  boolean storyFlag;
  boolean looping;

  public VideoFeedStoryInfo$Builder(ArrayNode trackingCodes) {
    // Keeps the caller's array itself, not a copy, so later changes to it show in every info built
    // from this builder.
    this.trackingCodes = trackingCodes;
  }

  public final VideoFeedStoryInfo$Builder setEventTriggerType(VideoAnalytics$EventTriggerType triggerType) {
    this.triggerType = triggerType;
    return this;
  }

  public final VideoFeedStoryInfo$Builder setPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin) {
    this.playerOrigin = playerOrigin;
    return this;
  }

  public final VideoFeedStoryInfo$Builder setSponsored(boolean sponsored) {
    this.sponsored = sponsored;
    return this;
  }

  /** An organic story is one that is not sponsored. */
  public final VideoFeedStoryInfo$Builder setIsOrganic(boolean isOrganic) {
    // Writes the same field as setSponsored, so the later call wins:
    // setSponsored(true).setIsOrganic(true) leaves sponsored false.
    this.sponsored = !isOrganic;
    return this;
  }

  public final VideoFeedStoryInfo$Builder setStoryFlag(boolean storyFlag) {
    this.storyFlag = storyFlag;
    return this;
  }

  public final VideoFeedStoryInfo$Builder setLooping(boolean looping) {
    this.looping = looping;
    return this;
  }

  /**
   * Each call makes a new info from the current fields, so the builder can be reused or changed
   * between builds.
   */
  public final VideoFeedStoryInfo build() {
    return new VideoFeedStoryInfo(this);
  }
}
