/*
 * Starts the enter transition from a given placeholder drawable. It shows and positions the
 * placeholder when the drawable exists and hides it otherwise. It then makes the player fully
 * transparent and starts both the background fade-in and the enter animation.
 */
package com.facebook.video.player;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.widget.CustomViewUtils;
import com.nineoldandroids.view.ViewHelper;

class FullScreenVideoPlayer$13 implements Runnable {
    final Drawable drawable;
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$13(FullScreenVideoPlayer fullScreenVideoPlayer, Drawable drawable) {
        this.videoPlayer = fullScreenVideoPlayer;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // The null case keeps the enter sequence running even when no placeholder image is
        // available.
        if (this.drawable != null) {
            this.videoPlayer.placeholderView.setVisibility(View.VISIBLE);
            CustomViewUtils.applyRect(this.videoPlayer.placeholderLayoutParams, FullScreenVideoPlayer.getPlaceholderRect(this.videoPlayer, this.drawable));
        } else {
            this.videoPlayer.placeholderView.setVisibility(View.INVISIBLE);
        }
        ViewHelper.setAlpha(this.videoPlayer, 0.0f);
        FullScreenVideoPlayer.fadeInBackground(this.videoPlayer);
        FullScreenVideoPlayer.startEnterAnimation(this.videoPlayer);
    }
}
