/*
 * Holds only the seven state constants; no transition rule is coded in the enum itself.
 */
package com.facebook.video.engine;

/**
 * The life cycle of a player's media: it is prepared before it can play, and an error or release
 * takes it back to idle.
 */
public enum VideoPlayer$PlayerState {
  IDLE,
  PREPARING,
  PREPARED,
  PLAYING,
  PAUSED,
  PLAYBACK_COMPLETE,
  ERROR
}
