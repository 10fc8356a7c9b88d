/*
 * loadVideo and startNextVideo reset the flag, startPlayback sets it, and hasStartedPlaying reads
 * it for subclasses.
 */
package com.facebook.video.player;

/**
 * Remembers whether the current video has been played since it was loaded.
 */
class FullScreenVideoPlayer$PlaybackTracker {
  private boolean startedPlaying;

  final void onPlay() {
    startedPlaying = true;
  }

  final void reset() {
    startedPlaying = false;
  }

  final boolean hasStartedPlaying() {
    return startedPlaying;
  }
}
