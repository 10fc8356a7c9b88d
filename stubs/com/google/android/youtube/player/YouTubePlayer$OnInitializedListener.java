// Stand-in for the YouTube player API's YouTubePlayer.OnInitializedListener (outside library, no
// registry serves it): told of the player once the player fragment is set up.
package com.google.android.youtube.player;

public interface YouTubePlayer$OnInitializedListener {
  /**
   * Only the player is passed here; the YouTube API also passes the provider and wasRestored, and
   * it adds onInitializationFailure.
   */
  void onInitializationSuccess(YouTubePlayer player);
}
