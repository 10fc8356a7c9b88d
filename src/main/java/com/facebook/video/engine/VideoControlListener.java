package com.facebook.video.engine;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Pause, play and stop carry the trigger that caused them; seek carries only the target position.
 */
public interface VideoControlListener {
  void onPause(VideoAnalytics$EventTriggerType eventTriggerType);

  void onPlay(VideoAnalytics$EventTriggerType eventTriggerType);

  void onSeek(int position);

  void onStop(VideoAnalytics$EventTriggerType eventTriggerType);

  /** The trigger that later player events (requested, started, cancelled) are logged with. */
  void setEventTriggerType(VideoAnalytics$EventTriggerType eventTriggerType);
}
