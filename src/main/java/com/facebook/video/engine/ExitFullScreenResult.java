/*
 * Snapshot of playback state when full screen is exited: whether the video was playing, paused or
 * muted, plus its position and duration in milliseconds.
 */
package com.facebook.video.engine;

import com.google.common.base.Preconditions;

import javax.annotation.concurrent.Immutable;

@Immutable
public class ExitFullScreenResult {
  public final int durationMs;
  public final int positionMs;
  public final boolean wasMuted;
  public final boolean wasPaused;
  public final boolean wasPlaying;

  public ExitFullScreenResult(boolean wasPlaying, boolean isPaused, int positionMs, int durationMs, boolean wasMuted) {
    // Rejects a negative position or duration with IllegalArgumentException; zero is allowed.
    Preconditions.checkArgument(positionMs >= 0);
    Preconditions.checkArgument(durationMs >= 0);
    this.wasPlaying = wasPlaying;
    // The isPaused argument is stored as wasPaused.
    this.wasPaused = isPaused;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.wasMuted = wasMuted;
  }
}
