/*
 * Handles successful player initialization. It keeps the player on the fragment, sets fullscreen
 * control flags, registers the fragment's fullscreen, playback and state listeners, and loads the
 * video id stored by setPlayerParams. The listeners go in before loadVideo, so loading events for
 * this video reach them. videoId is read at this point, not when initialize was called.
 */
package com.facebook.video.youtubeplayer;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer$OnInitializedListener;

class YouTubePlayerFragment$1 implements YouTubePlayer$OnInitializedListener {
 final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$1(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onInitializationSuccess(YouTubePlayer youTubePlayer) {
    fragment.player = youTubePlayer;
    // Calls are kept in this order.
    fragment.player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION | YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);
    fragment.player.d();
    fragment.player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
    fragment.player.setOnFullscreenListener(fragment.fullscreenListener);
    fragment.player.setPlaybackEventListener(fragment.playbackListener);
    fragment.player.setPlayerStateChangeListener(fragment.stateListener);
    fragment.player.loadVideo(fragment.videoId);
  }
}
