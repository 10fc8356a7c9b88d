/*
 * Finishes a fade of the overlay: when its animator ends, the overlay is made invisible and its
 * alpha is reset to zero, so it stops drawing and any later fade starts from fully transparent.
 */
package com.facebook.video.player;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

class FullScreenVideoPlayer$10 extends AnimatorListenerAdapter {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$10(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.videoPlayer.fadingOverlay.setVisibility(View.INVISIBLE);
        ViewHelper.setAlpha(this.videoPlayer.fadingOverlay, 0.0f);
    }
}
