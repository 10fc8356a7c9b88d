/*
 * Reacts to the MediaPlayer becoming prepared by handing it to the player, either at once or after
 * the enter animation's future settles.
 */
package com.facebook.video.player;

import android.media.MediaPlayer;

class FullScreenVideoPlayer$1 implements MediaPlayer.OnPreparedListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$1(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The branch is chosen by animateTransitions, and only the immediate path also forwards
        // the player view's metadata to metadataListener.
        if (this.videoPlayer.animateTransitions) {
            // Handle the prepared player only once the enter animation future completes.
            this.videoPlayer.uiThreadExecutor.addCallback(this.videoPlayer.enterAnimationFuture, new FullScreenVideoPlayer$1$1(this, mediaPlayer));
        } else {
            this.videoPlayer.handlePrepared(mediaPlayer);
            this.videoPlayer.metadataListener.onMetadata(this.videoPlayer.playerView.getMetadata());
        }
    }
}
