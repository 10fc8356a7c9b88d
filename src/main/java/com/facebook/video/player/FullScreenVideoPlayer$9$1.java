/*
 * When the playback error dialog is cancelled, reports completion to the player's
 * onCompletionListener, if one is set, with the MediaPlayer held by the error task.
 */
package com.facebook.video.player;

import android.content.DialogInterface;

class FullScreenVideoPlayer$9$1 implements DialogInterface.OnCancelListener {
    final FullScreenVideoPlayer$9 errorTask;

    FullScreenVideoPlayer$9$1(FullScreenVideoPlayer$9 fullScreenVideoPlayer$9) {
        this.errorTask = fullScreenVideoPlayer$9;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.errorTask.videoPlayer.onCompletionListener != null) {
            this.errorTask.videoPlayer.onCompletionListener.onCompletion(this.errorTask.mediaPlayer);
        }
    }
}
