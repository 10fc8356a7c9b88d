/*
 * Refreshes the player's controls by calling updateControls each time it is run.
 */
package com.facebook.video.player;

class FullScreenVideoPlayer$8 implements Runnable {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$8(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void run() {
        this.videoPlayer.updateControls();
    }
}
