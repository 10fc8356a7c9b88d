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
        this.videoPlayer.setVideoBounds(this.videoPlayer.videoView.getVideoRect().getLeft(), this.videoPlayer.videoView.getVideoRect().getTop(), this.videoPlayer.videoView.getVideoRect().getWidth(), this.videoPlayer.videoView.getVideoRect().getHeight());
    }
}
