/*
 * Reports a playback error by showing a dialog with the video error title and message. Clicking or
 * cancelling that dialog reports completion for the failed MediaPlayer. It then leaves full screen
 * with the player as the trigger.
 */
package com.facebook.video.player;

import com.facebook.R;
import android.media.MediaPlayer;

import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class FullScreenVideoPlayer$9 implements Runnable {
    final MediaPlayer mediaPlayer;
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$9(FullScreenVideoPlayer fullScreenVideoPlayer, MediaPlayer mediaPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void run() {
        ErrorDialogBuilder.create(this.videoPlayer.getContext()).setTitle(R.string.video_play_error_title).setMessage(R.string.video_play_error).setOnClickListener(new FullScreenVideoPlayer$9$2(this)).setOnCancelListener(new FullScreenVideoPlayer$9$1(this)).create().show();
        // The exit starts right after show() returns, without waiting for the user to answer the
        // dialog.
        this.videoPlayer.exitFullScreen(VideoAnalytics$EventTriggerType.BY_PLAYER);
    }
}
