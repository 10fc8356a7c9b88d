// Stand-in for the YouTube player API's YouTubePlayer (outside library and a Google service that is
// not rebuilt here). The YouTube service that plays videos is missing, so nothing plays: the player
// keeps the settings and listeners it is given, and a video it is asked to load fails with
// SERVICE_MISSING, told on the main thread.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

public class YouTubePlayer {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private int fullscreenControlFlags;
  private boolean defaultControls;
  private YouTubePlayer$OnFullscreenListener fullscreenListener;
  private YouTubePlayer$PlaybackEventListener playbackEventListener;
  private YouTubePlayer$PlayerStateChangeListener playerStateChangeListener;
  private String videoId;

  YouTubePlayer() {}

  /** Adds fullscreen control flags. */
  public void a(int flags) {
    fullscreenControlFlags |= flags;
  }

  /** Puts the player's own controls back to their default look. */
  public void d() {
    defaultControls = true;
  }

  public void a(YouTubePlayer$OnFullscreenListener listener) {
    fullscreenListener = listener;
  }

  public void a(YouTubePlayer$PlaybackEventListener listener) {
    playbackEventListener = listener;
  }

  public void a(YouTubePlayer$PlayerStateChangeListener listener) {
    playerStateChangeListener = listener;
  }

  /** Loads the video; here the state change listener hears that it can't be played. */
  public void a(String videoId) {
    this.videoId = videoId;
    // With the real API a missing service fails initialization, so no load gets this far.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        if (playerStateChangeListener != null) {
          playerStateChangeListener.a(YouTubePlayer$ErrorReason.SERVICE_MISSING);
        }
      }
    });
  }

  /** Whether a video is playing: never, here. */
  public boolean a() {
    return false;
  }

  /** Position in milliseconds; it stays at the start, as nothing plays. */
  public int b() {
    return 0;
  }

  /** Duration in milliseconds; 0, as no video is loaded. */
  public int c() {
    return 0;
  }
}
