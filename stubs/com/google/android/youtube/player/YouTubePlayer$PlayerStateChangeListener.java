// Stand-in for the YouTube player API's YouTubePlayer.PlayerStateChangeListener (outside library,
// no registry serves it): told as a video loads, starts, ends, or fails.
package com.google.android.youtube.player;

public interface YouTubePlayer$PlayerStateChangeListener {
  /** Loading. */
  void a();

  /** Loaded. */
  void b();

  /** The video started. */
  void c();

  /** The video ended. */
  void d();

  void a(YouTubePlayer$ErrorReason reason);
}
