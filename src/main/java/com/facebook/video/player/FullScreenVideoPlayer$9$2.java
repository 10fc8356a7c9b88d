/*
 * When a playback error dialog button is clicked, reports completion to the player's
 * onCompletionListener, if one is set, using the error task's MediaPlayer; which button was
 * pressed is ignored.
 */
package com.facebook.video.player;

import android.content.DialogInterface;

class FullScreenVideoPlayer$9$2 implements DialogInterface.OnClickListener {
    final FullScreenVideoPlayer$9 errorTask;

    FullScreenVideoPlayer$9$2(FullScreenVideoPlayer$9 fullScreenVideoPlayer$9) {
        this.errorTask = fullScreenVideoPlayer$9;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.errorTask.videoPlayer.onCompletionListener != null) {
            this.errorTask.videoPlayer.onCompletionListener.onCompletion(this.errorTask.mediaPlayer);
        }
    }
}
