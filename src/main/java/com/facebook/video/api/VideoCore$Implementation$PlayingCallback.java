/*
 * Only onPlaybackError carries data, the Throwable; the other four report a state change alone.
 */
package com.facebook.video.api;

/**
 * Told what happens while a video plays: buffering starts and ends, the video completes, playback
 * stops, or playback fails.
 */
public interface VideoCore$Implementation$PlayingCallback {
  void onBufferingStarted();

  void onBufferingEnded();

  void onPlaybackCompleted();

  void onPlaybackStopped();

  void onPlaybackError(Throwable error);
}
