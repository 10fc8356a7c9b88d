/*
 * Runnable that, when run, reads the video view's current video rect and passes its left, top,
 * width and height to setVideoBounds.
 */
package com.facebook.video.player;

/**
 * Syncs the player bounds to the video view's current rect.
 */
class FullScreenVideoPlayer$6 implements Runnable {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$6(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void run() {
        // getVideoRect is called again for each value, so all four are read at run time.
        this.videoPlayer.setVideoBounds(this.videoPlayer.playerView.getVideoRect().getLeft(), this.videoPlayer.playerView.getVideoRect().getTop(), this.videoPlayer.playerView.getVideoRect().getWidth(), this.videoPlayer.playerView.getVideoRect().getHeight());
    }
}
