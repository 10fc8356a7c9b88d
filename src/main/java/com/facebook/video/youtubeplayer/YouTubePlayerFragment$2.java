/*
 * On each intercepted touch, saves the player's current time in playerPosition. onSeekTo then logs
 * that value as the position a seek started from.
 */
package com.facebook.video.youtubeplayer;

import com.facebook.video.youtubeplayer.layout.YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener;

class YouTubePlayerFragment$2 implements YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener {
 final YouTubePlayerFragment fragment;

  YouTubePlayerFragment$2(YouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onInterceptTouch() {
    fragment.playerPosition = fragment.player.getCurrentTimeMillis();
  }
}
