package com.facebook.video.youtubeplayer;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer$OnInitializedListener;

/**
 * Configures the player once it is initialized. The listeners are set before the video id is
 * passed.
 */
class YouTubePlayerFragment$1 implements YouTubePlayer$OnInitializedListener {
 final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$1(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(YouTubePlayer youTubePlayer) {
    fragment.player = youTubePlayer;
    // Calls are kept in this order. The numeric arguments are passed as given.
    fragment.player.a(5);
    fragment.player.d();
    fragment.player.a(8);
    fragment.player.a(fragment.fullscreenListener);
    fragment.player.a(fragment.playbackListener);
    fragment.player.a(fragment.stateListener);
    fragment.player.a(fragment.videoId);
  }
}
