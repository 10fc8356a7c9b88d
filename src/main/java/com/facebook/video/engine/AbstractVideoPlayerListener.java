/*
 * Implements every VideoPlayerListener callback with an empty body that keeps no state, so a plain
 * instance ignores all player events, errors included, and a subclass can react only through the
 * methods left open.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * No-op implementation, so subclasses override only the callbacks they need. The final methods
 * can't be overridden, so subclasses always ignore paused, completed, frame-captured, attach,
 * release, view-replaced and player-state events.
 */
public class AbstractVideoPlayerListener implements VideoPlayerListener {
  @Override
  public void onViewLayoutChanged(View view, int newWidth, int newHeight) {
  }

  @Override
  public void onStarted() {
  }

  @Override
  public void onBufferingUpdate(int percent) {
  }

  @Override
  public void onSeeked(int positionInMS) {
  }

  @Override
  public void onVideoSizeChanged(int videoWidth, int videoHeight) {
  }

  @Override
  public final void onPaused() {
  }

  @Override
  public final void onCompleted() {
  }

  @Override
  public final void onFrameCaptured(Bitmap frame) {
  }

  @Override
  public final void onViewAttached(View playerView) {
  }

  @Override
  public final void onReleased() {
  }

  /**
   * The onEvent callbacks carry the trigger behind each change; since onPaused and onCompleted are
   * final, overriding onEventPaused or onEventCompleted is how a subclass learns of pauses and
   * completions.
   */
  @Override
  public void onEventStateChanged(VideoAnalytics$EventTriggerType triggerCause, boolean isPlaying) {
  }

  @Override
  public void onEventPauseChanged(VideoAnalytics$EventTriggerType triggerCause, boolean trigger) {
  }

  @Override
  public void onEventCompletedChanged(VideoAnalytics$EventTriggerType triggerCause, boolean trigger) {
  }

  @Override
  public void onEventStarted(VideoAnalytics$EventTriggerType triggerCause) {
  }

  @Override
  public void onEventPaused(VideoAnalytics$EventTriggerType triggerCause) {
  }

  @Override
  public void onEventCompleted(VideoAnalytics$EventTriggerType triggerCause) {
  }

  /**
   * Final and empty, so a subclass cannot learn of the switch to a new player view through this
   * callback.
   */
  @Override
  public final void onViewReplaced(View oldPlayerView, View newPlayerView) {
  }

  @Override
  public final void onPlayerStateChanged(VideoPlayer$PlayerState playerState) {
  }

  @Override
  public final void onPlayerStateReset(VideoPlayer$PlayerState playerState) {
  }

  /**
   * Left overridable; without an override, a reported error and its description are dropped.
   */
  @Override
  public void onError(String description, Constants$VideoError error) {
  }
}
