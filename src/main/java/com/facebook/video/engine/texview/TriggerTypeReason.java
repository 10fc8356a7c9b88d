/*
 * Wraps a trigger type so that pause calls carry it as a reason; the private constructor leaves
 * create as the only way to make one.
 */
package com.facebook.video.engine.texview;

import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Why a video was started or paused: the trigger type that is logged with the change.
 */
public class TriggerTypeReason {
  public final VideoAnalytics$EventTriggerType triggerType;

  private TriggerTypeReason(VideoAnalytics$EventTriggerType triggerType) {
    this.triggerType = triggerType;
  }

  public static TriggerTypeReason create(VideoAnalytics$EventTriggerType triggerType) {
    return new TriggerTypeReason(triggerType);
  }
}
