/*
 * Handles the end of playback in a fixed order. The player's own onCompletion runs first, then the
 * optional onCompletionListener. Last, if exitOnCompletion is set, full screen is left with the
 * player as the trigger.
 */
package com.facebook.video.player;

import android.media.MediaPlayer;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class FullScreenVideoPlayer$3 implements MediaPlayer.OnCompletionListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$3(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.videoPlayer.onCompletion(mediaPlayer);
        if (this.videoPlayer.onCompletionListener != null) {
            this.videoPlayer.onCompletionListener.onCompletion(mediaPlayer);
        }
        if (this.videoPlayer.exitOnCompletion) {
            this.videoPlayer.exitFullScreen(VideoAnalytics$EventTriggerType.BY_PLAYER);
        }
    }
}
