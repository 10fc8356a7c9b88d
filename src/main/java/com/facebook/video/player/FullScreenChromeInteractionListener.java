/*
 * Two callbacks bracket each interaction: started, then ended with a flag telling whether it is
 * over.
 */
package com.facebook.video.player;

/**
 * Hears the viewer using the player's chrome (controls, feedback), so the controls stay up
 * meanwhile.
 */
public interface FullScreenChromeInteractionListener {
  void onInteractionStarted();

  /** @param finished whether the interaction is over for good, not just paused */
  void onInteractionEnded(boolean finished);
}
