// Stand-in for the YouTube player API's YouTubePlayer.PlaybackEventListener (outside library, no
// registry serves it): told of playback events.
package com.google.android.youtube.player;

public interface YouTubePlayer$PlaybackEventListener {
  /** Playing. */
  void a();

  /** Paused. */
  void b();

  /** Stopped. */
  void c();

  void a(boolean isBuffering);

  /** Seeking to this position in milliseconds. */
  void a(int positionMs);
}
