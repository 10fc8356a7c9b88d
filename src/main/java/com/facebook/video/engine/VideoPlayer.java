/*
 * Abstracts the inline player, so callers drive playback and read its state without knowing the
 * engine behind it. Playback changes such as pause, play, stop, detach, seek and mute take an
 * event trigger type, so each action can be attributed when logged, and the stall-time calculation
 * can be read and replaced.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.video.analytics.StallTimeCalculation;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.api.VideoMetadata;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;

import java.util.List;

/**
 * An inline video player: its view, its source and the playback calls, each tagged with what
 * triggered it for logging.
 */
public interface VideoPlayer {
  StallTimeCalculation getStallTimeCalculation();

  void setStallTimeCalculation(StallTimeCalculation stallTimeCalculation);

  TypedEventBus getEventBus();

  VideoMetadata getMetadata();

  int getDuration();

  void setParams(VideoPlayerParams playerParams);

  void setVideoUri(Uri videoUri);

  void pauseWithType(VideoAnalytics$EventTriggerType eventTriggerType);

  void play(VideoAnalytics$EventTriggerType eventTriggerType, PlayPosition playPosition);

  void stop(VideoAnalytics$EventTriggerType eventTriggerType);

  void detach(VideoAnalytics$EventTriggerType eventTriggerType);

  /**
   * Takes the position first and the trigger second, unlike the other trigger-tagged calls.
   */
  void seek(int position, VideoAnalytics$EventTriggerType eventTriggerType);

  void setMuted(boolean isMuted, VideoAnalytics$EventTriggerType triggerType);

  void setPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin);

  List<SrtTextEntry> getSrtEntries();

  /**
   * Unlike stop and detach, release takes no trigger type.
   */
  void release();

  boolean isPlaying();

  boolean isPaused();

  boolean isPrepared();

  boolean isStalled();

  View getView();

  Bitmap getBitmap();

  void cachePausedFrame();

  int getPosition();

  int getVolume();
}
