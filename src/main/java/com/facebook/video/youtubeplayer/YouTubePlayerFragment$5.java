/*
 * Holds the owning fragment so the player's fullscreen callback can update the fragment's shared
 * fullscreen field and layout.
 */
package com.facebook.video.youtubeplayer;

import com.google.android.youtube.player.YouTubePlayer$OnFullscreenListener;

/**
 * Mirrors the player's fullscreen state in the layout.
 */
class YouTubePlayerFragment$5 implements YouTubePlayer$OnFullscreenListener {
final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$5(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFullscreen(boolean isFullscreen) {
    fragment.fullscreen = isFullscreen;
    // Runs after the flag is stored because updateLayout reads fullscreen to choose between
    // filling the parent and a centered wrap-content height.
    fragment.updateLayout();
  }
}
