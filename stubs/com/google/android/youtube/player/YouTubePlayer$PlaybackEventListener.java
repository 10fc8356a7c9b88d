// Stand-in for the YouTube player API's YouTubePlayer.PlaybackEventListener (outside library, no
// registry serves it): told of playback events.
package com.google.android.youtube.player;

public interface YouTubePlayer$PlaybackEventListener {
  /** Playing. */
  void onPlaying();

  /** Paused. */
  void onPaused();

  /** Stopped. */
  void onStopped();

  void onBuffering(boolean isBuffering);

  /** Seeking to this position in milliseconds. */
  void onSeekTo(int positionMs);
}
