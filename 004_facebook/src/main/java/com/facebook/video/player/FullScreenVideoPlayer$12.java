package com.facebook.video.player;

import com.nineoldandroids.animation.Animator;

/**
 * Enter-animation listener that completes the enter future before running the end handling.
 */
class FullScreenVideoPlayer$12 extends FullScreenVideoPlayer$FutureAnimationListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$12(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    public final void a(Animator animator) {
        this.videoPlayer.hideBufferingIndicator();
    }

    @Override
    public final void b(Animator animator) {
        // The super call settles the enter future first, so its callbacks fire before
        // onEnterAnimationEnd.
        super.b(animator);
        this.videoPlayer.onEnterAnimationEnd(animator);
    }
}
