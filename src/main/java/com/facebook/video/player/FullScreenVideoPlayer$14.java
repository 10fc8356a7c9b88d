/*
 * Applies each frame of a placeholder layout animation: it reads the animated width, height, left
 * and top values, writes them into placeholderLayoutParams and requests a new layout.
 */
package com.facebook.video.player;

import com.nineoldandroids.animation.ValueAnimator;

class FullScreenVideoPlayer$14 implements ValueAnimator.AnimatorUpdateListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$14(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must supply int values named width, height, left and top, or these lookups
        // and casts fail.
        this.videoPlayer.placeholderLayoutParams.width = ((Integer) valueAnimator.getAnimatedValue("width")).intValue();
        this.videoPlayer.placeholderLayoutParams.height = ((Integer) valueAnimator.getAnimatedValue("height")).intValue();
        this.videoPlayer.placeholderLayoutParams.leftMargin = ((Integer) valueAnimator.getAnimatedValue("left")).intValue();
        this.videoPlayer.placeholderLayoutParams.topMargin = ((Integer) valueAnimator.getAnimatedValue("top")).intValue();
        // bottomMargin is derived from the player height; e.g. a player height of 1920, a top of
        // 400 and a height of 600 give 1920 - (400 + 600) = 920.
        this.videoPlayer.placeholderLayoutParams.bottomMargin = this.videoPlayer.getHeight() - (this.videoPlayer.placeholderLayoutParams.topMargin + this.videoPlayer.placeholderLayoutParams.height);
        this.videoPlayer.placeholderView.requestLayout();
    }
}
