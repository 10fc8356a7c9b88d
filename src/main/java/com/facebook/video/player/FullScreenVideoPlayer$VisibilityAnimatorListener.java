/*
 * setEnterListener wraps a visibility listener in this adapter and stores it as
 * extraAnimationListener. startEnterAnimation then adds it to the player's fade-in after the enter
 * animation listener. Each callback reads the player view's position at the moment the animator
 * reports it, not a value saved earlier.
 */
package com.facebook.video.player;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Runs a caller's visibility listener from the start and end of the player's enter animation,
 * with the video's position at each.
 */
class FullScreenVideoPlayer$VisibilityAnimatorListener extends AnimatorListenerAdapter {
  private final FullScreenVideoPlayer videoPlayer;
  private final FullScreenVideoPlayer$FullScreenVisibilityListener listener;

  FullScreenVideoPlayer$VisibilityAnimatorListener(FullScreenVideoPlayer videoPlayer,
      FullScreenVideoPlayer$FullScreenVisibilityListener listener) {
    this.videoPlayer = videoPlayer;
    this.listener = listener;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    listener.onStart(videoPlayer.playerView.getVideoViewCurrentPosition());
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    listener.onEnd(videoPlayer.playerView.getVideoViewCurrentPosition());
  }
}
