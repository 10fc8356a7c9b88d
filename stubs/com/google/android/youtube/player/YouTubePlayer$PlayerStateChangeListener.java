// Stand-in for the YouTube player API's YouTubePlayer.PlayerStateChangeListener (outside library,
// no registry serves it): told as a video loads, starts, ends, or fails.
package com.google.android.youtube.player;

/**
 * Here onLoaded takes no video id and there is no onAdStarted, unlike the YouTube API's listener.
 */
public interface YouTubePlayer$PlayerStateChangeListener {
  /** Loading. */
  void onLoading();

  /** Loaded. */
  void onLoaded();

  /** The video started. */
  void onVideoStarted();

  /** The video ended. */
  void onVideoEnded();

  void onError(YouTubePlayer$ErrorReason reason);
}
