// Stand-in for the YouTube player API's YouTubePlayer (outside library and a Google service that is
// not rebuilt here). The YouTube service that plays videos is missing, so nothing plays: the player
// keeps the settings and listeners it is given, and a video it is asked to load fails with
// SERVICE_MISSING, told on the main thread.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/**
 * This stub is a class with a package-private constructor, where the YouTube API's YouTubePlayer
 * is an interface that the library implements.
 */
public class YouTubePlayer {
  public static final int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;
  public static final int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 4;
  public static final int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private int fullscreenControlFlags;
  private boolean defaultControls;
  private YouTubePlayer$OnFullscreenListener fullscreenListener;
  private YouTubePlayer$PlaybackEventListener playbackEventListener;
  private YouTubePlayer$PlayerStateChangeListener playerStateChangeListener;
  private String videoId;

  YouTubePlayer() {}

  /** Adds fullscreen control flags. */
  public void addFullscreenControlFlag(int flags) {
    fullscreenControlFlags |= flags;
  }

  /** Puts the player's own controls back to their default look. */
  public void d() {
    defaultControls = true;
  }

  public void setOnFullscreenListener(YouTubePlayer$OnFullscreenListener listener) {
    fullscreenListener = listener;
  }

  public void setPlaybackEventListener(YouTubePlayer$PlaybackEventListener listener) {
    playbackEventListener = listener;
  }

  public void setPlayerStateChangeListener(YouTubePlayer$PlayerStateChangeListener listener) {
    playerStateChangeListener = listener;
  }

  /** Loads the video; here the state change listener hears that it can't be played. */
  public void loadVideo(String videoId) {
    // The YouTube API loads the video and calls onLoading and onLoaded; this stub never does. It
    // only posts onError, and the listener is read when that post runs, so one set after loadVideo
    // but before then still hears it, while none set by then means nothing is told.
    this.videoId = videoId;
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        if (playerStateChangeListener != null) {
          playerStateChangeListener.onError(YouTubePlayer$ErrorReason.SERVICE_MISSING);
        }
      }
    });
  }

  /** Whether a video is playing: never, here. */
  public boolean isPlaying() {
    return false;
  }

  /** Position in milliseconds; it stays at the start, as nothing plays. */
  public int getCurrentTimeMillis() {
    return 0;
  }

  /** Duration in milliseconds; 0, as no video is loaded. */
  public int getDurationMillis() {
    return 0;
  }
}
