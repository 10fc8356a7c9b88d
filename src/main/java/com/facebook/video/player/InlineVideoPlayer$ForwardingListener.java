/*
 * One instance listens to the engine's player of an InlineVideoPlayer and is passed to the engine
 * for both of its listener arguments. Most callbacks are handed straight to player.videoListener,
 * which is read afresh on every call, so setVideoListener takes effect at once and a null listener
 * simply drops the events. Start, pause, error and completion first update the view's own state
 * and overlays, so the outside listener already sees the overlays matching. Subtitle callbacks
 * never reach the outside listener; they only set or clear the caption text.
 */
package com.facebook.video.player;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.engine.Constants$VideoError;
import com.facebook.video.engine.VideoPlayer$PlayerState;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.subtitles.controller.SubtitleListener;
import com.facebook.video.subtitles.controller.SubtitleListener$SubtitleError;
import com.facebook.video.subtitles.controller.SubtitleText;

/**
 * Listens to the engine's player of an InlineVideoPlayer: keeps the view's overlays in step with
 * playback, shows the subtitles, and hands every player event on to the view's video listener.
 */
class InlineVideoPlayer$ForwardingListener implements VideoPlayerListener, SubtitleListener {
  /**
   * The view this forwards for; its package-private videoListener field is read here.
   */
  private final InlineVideoPlayer player;

  InlineVideoPlayer$ForwardingListener(InlineVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onStarted() {
    // Runs before forwarding, so the completed flag is already cleared and the overlays redrawn
    // when the listener is told.
    player.onVideoStarted();
    if (player.videoListener != null) {
      player.videoListener.onStarted();
    }
  }

  @Override
  public void onBufferingUpdate(int position) {
    if (player.videoListener != null) {
      player.videoListener.onBufferingUpdate(position);
    }
  }

  @Override
  public void onVideoSizeChanged(int width, int height) {
    if (player.videoListener != null) {
      player.videoListener.onVideoSizeChanged(width, height);
    }
  }

  @Override
  public void onFrameCaptured(Bitmap frame) {
    if (player.videoListener != null) {
      player.videoListener.onFrameCaptured(frame);
    }
  }

  @Override
  public void onViewAttached(View view) {
    if (player.videoListener != null) {
      player.videoListener.onViewAttached(view);
    }
  }

  @Override
  public void onViewLayoutChanged(View view, int width, int height) {
    if (player.videoListener != null) {
      player.videoListener.onViewLayoutChanged(view, width, height);
    }
  }

  @Override
  public void onViewReplaced(View oldView, View newView) {
    if (player.videoListener != null) {
      player.videoListener.onViewReplaced(oldView, newView);
    }
  }

  @Override
  public void onEventStarted(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (player.videoListener != null) {
      player.videoListener.onEventStarted(eventTriggerType);
    }
  }

  @Override
  public void onEventStateChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMP4CanPlayNotified) {
    if (player.videoListener != null) {
      player.videoListener.onEventStateChanged(eventTriggerType, isMP4CanPlayNotified);
    }
  }

  @Override
  public void onPlayerStateChanged(VideoPlayer$PlayerState state) {
    if (player.videoListener != null) {
      player.videoListener.onPlayerStateChanged(state);
    }
  }

  @Override
  public void onError(String playerOrigin, Constants$VideoError error) {
    // An error redraws the overlays the same way a pause does, from the engine's isPlaying state.
    player.onVideoPaused();
    if (player.videoListener != null) {
      player.videoListener.onError(playerOrigin, error);
    }
  }

  @Override
  public void onPaused() {
    player.onVideoPaused();
    if (player.videoListener != null) {
      player.videoListener.onPaused();
    }
  }

  @Override
  public void onSeeked(int position) {
    if (player.videoListener != null) {
      player.videoListener.onSeeked(position);
    }
  }

  @Override
  public void onEventPaused(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (player.videoListener != null) {
      player.videoListener.onEventPaused(eventTriggerType);
    }
  }

  @Override
  public void onEventPauseChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean manualState) {
    if (player.videoListener != null) {
      player.videoListener.onEventPauseChanged(eventTriggerType, manualState);
    }
  }

  @Override
  public void onPlayerStateReset(VideoPlayer$PlayerState state) {
    if (player.videoListener != null) {
      player.videoListener.onPlayerStateReset(state);
    }
  }

  @Override
  public void onCompleted() {
    // Marks the view completed and no longer started before the listener runs, so
    // getIsVideoCompleted() already returns true inside its callback.
    player.onVideoCompleted();
    if (player.videoListener != null) {
      player.videoListener.onCompleted();
    }
  }

  @Override
  public void onEventCompleted(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (player.videoListener != null) {
      player.videoListener.onEventCompleted(eventTriggerType);
    }
  }

  @Override
  public void onEventCompletedChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMP4CanPlayNotified) {
    if (player.videoListener != null) {
      player.videoListener.onEventCompletedChanged(eventTriggerType, isMP4CanPlayNotified);
    }
  }

  @Override
  public void onReleased() {
    if (player.videoListener != null) {
      player.videoListener.onReleased();
    }
  }

  @Override
  public void onSubtitleText(SubtitleText subtitleText) {
    // A null SubtitleText clears the caption instead of failing.
    player.onSubtitle(subtitleText == null ? null : subtitleText.getText());
  }

  @Override
  public void onSubtitleUrl(String url) {
    // A subtitle url brings no text to show, so the current caption is cleared.
    player.onSubtitle(null);
  }

  @Override
  public void onSubtitleError(SubtitleListener$SubtitleError error) {
    // On a subtitle error the caption is cleared so no stale text stays on screen.
    player.onSubtitle(null);
  }
}
