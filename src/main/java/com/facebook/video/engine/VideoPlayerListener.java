/*
 * Receives callbacks from a video player. These cover playback start, pause, seek, completion and
 * release, buffering progress, size and view changes, player state changes, and errors. Analytics
 * events for start, pause and completion each come with the EventTriggerType that caused them,
 * plus "changed" variants that add a flag. The interface declares no default methods, so every
 * implementer must supply all nineteen callbacks.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

public interface VideoPlayerListener {
  void onStarted();
  void onBufferingUpdate(int position);
  void onVideoSizeChanged(int width, int height);
  void onFrameCaptured(Bitmap frame);
  void onViewAttached(View view);
  void onViewLayoutChanged(View view, int width, int height);
  void onViewReplaced(View oldView, View newView);
  void onEventStarted(VideoAnalytics$EventTriggerType eventTriggerType);
  void onEventStateChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMP4CanPlayNotified);
  void onPlayerStateChanged(VideoPlayer$PlayerState state);
  void onError(String playerOrigin, Constants$VideoError error);
  void onPaused();
  void onSeeked(int position);
  void onEventPaused(VideoAnalytics$EventTriggerType eventTriggerType);
  void onEventPauseChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean manualState);
  void onPlayerStateReset(VideoPlayer$PlayerState state);
  void onCompleted();
  void onEventCompleted(VideoAnalytics$EventTriggerType eventTriggerType);
  void onEventCompletedChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMP4CanPlayNotified);
  void onReleased();
}
