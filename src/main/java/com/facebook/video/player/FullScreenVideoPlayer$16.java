/*
 * Cleans up after the exit animation. It restores a solid background in the player's color, resets
 * the placeholder alpha, the video view and the placeholder, and reports that the exit animation
 * ended.
 */
package com.facebook.video.player;

import android.graphics.drawable.ColorDrawable;

import com.facebook.widget.CustomViewUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

class FullScreenVideoPlayer$16 extends AnimatorListenerAdapter {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$16(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CustomViewUtils.setBackground(this.videoPlayer, new ColorDrawable(this.videoPlayer.backgroundColor));
        ViewHelper.setAlpha(this.videoPlayer.placeholderView, 1.0f);
        this.videoPlayer.resetVideoView();
        FullScreenVideoPlayer.resetPlaceholder(this.videoPlayer);
        FullScreenVideoPlayer.notifyExitAnimationEnded(this.videoPlayer);
        // Only a dismissing player leaves the window. It is removed immediately and only if
        // addedToWindow is set, while finishDismiss runs in both cases.
        if (this.videoPlayer.dismissing) {
            if (this.videoPlayer.addedToWindow) {
                this.videoPlayer.windowManager.removeViewImmediate(this.videoPlayer);
                FullScreenVideoPlayer.onRemovedFromWindow(this.videoPlayer);
            }
            FullScreenVideoPlayer.finishDismiss(this.videoPlayer);
        }
    }
}
