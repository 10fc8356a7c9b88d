/*
 * Called by the delegate when fullscreen playback ends. It clears the binder's dialog flag so taps
 * work again, and it stores the exit position on the video, where the binder reads it as the next
 * resume position.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.video.engine.ExitFullScreenResult;

class PlayFullscreenVideoBinder$FullscreenListener implements FullscreenTransitionListener {
    final PlayFullscreenVideoBinder binder;

    private PlayFullscreenVideoBinder$FullscreenListener(PlayFullscreenVideoBinder binder) {
        this.binder = binder;
    }

    PlayFullscreenVideoBinder$FullscreenListener(PlayFullscreenVideoBinder binder, byte ignored) {
        this(binder);
    }

    @Override
    public final void onFullscreenExit(ExitFullScreenResult result) {
        this.binder.isDialogShowing = false;
        this.binder.video.setSeekPosition(result.positionMs);
    }
}
