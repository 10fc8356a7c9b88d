/*
 * A checked exception with one fixed message; the constructor's byte argument is never read.
 */
package com.facebook.video.player;

/**
 * Fails the future of a full screen player animation that was cancelled before it ended.
 */
class FullScreenVideoPlayer$AnimationCanceledException extends Exception {
  FullScreenVideoPlayer$AnimationCanceledException(byte unused) {
    super("Animation canceled");
  }
}
