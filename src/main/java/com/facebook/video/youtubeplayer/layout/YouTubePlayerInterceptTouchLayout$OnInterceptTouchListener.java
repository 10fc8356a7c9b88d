/*
 * Callback through which the player's layout reports the start of each touch gesture.
 */
package com.facebook.video.youtubeplayer.layout;

/** Told when a touch on the player begins, before the player handles it. */
public interface YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener {
  void onInterceptTouch();
}
