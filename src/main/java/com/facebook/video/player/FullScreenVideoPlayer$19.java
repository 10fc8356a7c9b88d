/*
 * Copies the player view's current video rectangle into the player's video bounds as left, top,
 * width and height whenever it is run.
 */
package com.facebook.video.player;

class FullScreenVideoPlayer$19 implements Runnable {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$19(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void run() {
        this.videoPlayer.setVideoBounds(this.videoPlayer.playerView.getVideoRect().getLeft(), this.videoPlayer.playerView.getVideoRect().getTop(), this.videoPlayer.playerView.getVideoRect().getWidth(), this.videoPlayer.playerView.getVideoRect().getHeight());
    }
}
