/*
 * Subclasses supply state, position and the VideoView flag, while the duration is kept here and
 * written only through the package-private setter, which the session manager's setDuration calls.
 */
package com.facebook.video.api.playersession;

/**
 * What the video server knows of one player that streams through it: whether it plays, seeks or
 * is stopped, and how far it is into how long a video, so downloads can be paced.
 */
public abstract class VideoPlayerSession {
  /**
   * -1 until a duration is set; volatile so a value written on one thread is seen by readers on
   * others.
   */
  private volatile int durationMs = -1;

  public abstract VideoPlayerSession$SessionState getState();

  public abstract int getCurrentPositionMs();

  /**
   * A platform VideoView session; other sessions are players of this app's own.
   */
  public abstract boolean isVideoView();

  public final int getDurationMs() {
    return durationMs;
  }

  final void setDurationMs(int durationMs) {
    this.durationMs = durationMs;
  }
}
