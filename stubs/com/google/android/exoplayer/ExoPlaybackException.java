// Stand-in for ExoPlayer r1's ExoPlaybackException (outside library, no registry serves it): the
// error that the player stand-in hands its listeners.
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {

  public ExoPlaybackException(String message) {
    super(message);
  }
}
