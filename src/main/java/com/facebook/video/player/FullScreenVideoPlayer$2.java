/*
 * Forwards every click on the view it is attached to into the player's onPlayerClicked.
 */
package com.facebook.video.player;

import android.view.View;

class FullScreenVideoPlayer$2 implements View.OnClickListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$2(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.videoPlayer.onPlayerClicked();
    }
}
