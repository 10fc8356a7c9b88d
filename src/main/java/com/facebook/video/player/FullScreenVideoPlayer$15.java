/*
 * Animates the placeholder from its current layout to the rect fitted to the drawable over 250 ms
 * with ease-in-out timing. Each frame goes through the player's layoutUpdateListener, and
 * enterAnimationFuture is completed when the animation ends.
 */
package com.facebook.video.player;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;

class FullScreenVideoPlayer$15 implements Runnable {
    final Drawable drawable;
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$15(FullScreenVideoPlayer fullScreenVideoPlayer, Drawable drawable) {
        this.videoPlayer = fullScreenVideoPlayer;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        Rect rect = FullScreenVideoPlayer.getPlaceholderRect(this.videoPlayer, this.drawable);
        // Each property runs from the current layout param to the target; e.g. a leftMargin of 40
        // and a rect.left of 0 move left from 40 to 0. The property names must match those the
        // update listener reads.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{PropertyValuesHolder.ofInt("left", new int[]{this.videoPlayer.placeholderLayoutParams.leftMargin, rect.left}), PropertyValuesHolder.ofInt("top", new int[]{this.videoPlayer.placeholderLayoutParams.topMargin, rect.top}), PropertyValuesHolder.ofInt("width", new int[]{this.videoPlayer.placeholderLayoutParams.width, rect.width()}), PropertyValuesHolder.ofInt("height", new int[]{this.videoPlayer.placeholderLayoutParams.height, rect.height()})});
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this.videoPlayer.layoutUpdateListener);
        // Binding enterAnimationFuture lets waiters, such as the prepared-player callback, go on
        // only after the animation ends, or see a failure if it is cancelled.
        animator.addListener(this.videoPlayer.enterAnimationListener.withFuture(this.videoPlayer.enterAnimationFuture));
        if (this.videoPlayer.extraAnimationListener.isPresent()) {
            animator.addListener(this.videoPlayer.extraAnimationListener.get());
        }
        animator.setDuration(250).start();
        // The loading indicator is hidden as soon as the animation starts, not when it ends.
        FullScreenVideoPlayer.hideLoadingIndicator(this.videoPlayer);
    }
}
