// Stand-in for the YouTube player API's YouTubePlayer.ErrorReason (outside library, no registry
// serves it): why a video could not be played.
package com.google.android.youtube.player;

/**
 * The real ErrorReason has no SERVICE_MISSING; there a missing service fails initialization, not a
 * load.
 */
public enum YouTubePlayer$ErrorReason {
  /** The YouTube service that plays videos is not on this device. */
  SERVICE_MISSING
}
