/*
 * Listens to the enter animation: it hides the buffering indicator when the animation starts, and
 * at the end it first completes the attached future through the superclass, then notifies the
 * player through onEnterAnimationEnd.
 */
package com.facebook.video.player;

import com.nineoldandroids.animation.Animator;

class FullScreenVideoPlayer$12 extends FullScreenVideoPlayer$FutureAnimationListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$12(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.videoPlayer.hideBufferingIndicator();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.videoPlayer.onEnterAnimationEnd(animator);
    }
}
