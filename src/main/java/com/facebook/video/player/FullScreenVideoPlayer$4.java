/*
 * Forwards each MediaPlayer error callback to the player's own onError, passing the player, what
 * and extra codes unchanged.
 */
package com.facebook.video.player;

import android.media.MediaPlayer;

class FullScreenVideoPlayer$4 implements MediaPlayer.OnErrorListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$4(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public boolean onError(MediaPlayer mediaPeer, int what, int extra) {
        // Returning false makes MediaPlayer go on to call its completion listener.
        return this.videoPlayer.onError(mediaPeer, what, extra);
    }
}
