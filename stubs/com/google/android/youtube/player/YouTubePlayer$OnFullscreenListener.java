// Stand-in for the YouTube player API's YouTubePlayer.OnFullscreenListener (outside library, no
// registry serves it): told when the player goes into or out of fullscreen.
package com.google.android.youtube.player;

public interface YouTubePlayer$OnFullscreenListener {
  void onFullscreen(boolean isFullscreen);
}
