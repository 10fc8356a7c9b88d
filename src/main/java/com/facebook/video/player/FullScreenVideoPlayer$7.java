/*
 * Passes each buffering percentage reported by the MediaPlayer straight to the player's
 * updateBufferingProgress; the MediaPlayer argument is not used.
 */
package com.facebook.video.player;

import android.media.MediaPlayer;

class FullScreenVideoPlayer$7 implements MediaPlayer.OnBufferingUpdateListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$7(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPeer, int percent) {
        this.videoPlayer.updateBufferingProgress(percent);
    }
}
