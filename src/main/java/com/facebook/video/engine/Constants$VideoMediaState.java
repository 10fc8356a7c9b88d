/*
 * Holds no data; callers pick one of the two constants and compare them by identity.
 */
package com.facebook.video.engine;

/**
 * The state an inline player is left in when it stops: PAUSED keeps the frame and position to
 * resume from, STOPPED goes back to the start and shows the cover image again.
 */
public enum Constants$VideoMediaState {
  PAUSED,
  STOPPED
}
