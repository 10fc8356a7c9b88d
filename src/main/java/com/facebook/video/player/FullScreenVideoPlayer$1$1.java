/*
 * Bridges the enter-animation future to player preparation. Whether that future succeeds or fails,
 * the held MediaPlayer goes to the owning player's handlePrepared, so a cancelled enter animation
 * still leaves the prepared player handled.
 */
package com.facebook.video.player;

import android.media.MediaPlayer;

import com.google.common.util.concurrent.FutureCallback;

class FullScreenVideoPlayer$1$1 implements FutureCallback {
    final FullScreenVideoPlayer$1 listener;
    final MediaPlayer mediaPlayer;

    FullScreenVideoPlayer$1$1(FullScreenVideoPlayer$1 fullScreenVideoPlayer$1, MediaPlayer mediaPlayer) {
        this.listener = fullScreenVideoPlayer$1;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onSuccess(Object result) {
        handlePreparedPlayer();
    }

    private void handlePreparedPlayer() {
        this.listener.videoPlayer.handlePrepared(this.mediaPlayer);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.listener.videoPlayer.handlePrepared(this.mediaPlayer);
    }
}
