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
  public final void onInitializationSuccess(YouTubePlayer youTubePlayer) {
    fragment.player = youTubePlayer;
    // Calls are kept in this order. The numeric arguments are passed as given.
    fragment.player.addFullscreenControlFlag(5);
    fragment.player.d();
    fragment.player.addFullscreenControlFlag(8);
    fragment.player.setOnFullscreenListener(fragment.fullscreenListener);
    fragment.player.setPlaybackEventListener(fragment.playbackListener);
    fragment.player.setPlayerStateChangeListener(fragment.stateListener);
    fragment.player.loadVideo(fragment.videoId);
  }
}
