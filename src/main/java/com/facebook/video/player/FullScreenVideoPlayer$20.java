/*
 * Maps playback control commands onto the player. setEventTriggerType only records the trigger;
 * play, pause and seek log with the current video position before acting, and stop goes straight
 * to stopVideo.
 */
package com.facebook.video.player;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.VideoControlListener;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class FullScreenVideoPlayer$20 implements VideoControlListener {
    final FullScreenVideoPlayer videoPlayer;

    FullScreenVideoPlayer$20(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    @Override
    public final void setEventTriggerType(VideoAnalytics$EventTriggerType eventTriggerType) {
        this.videoPlayer.eventTriggerType = eventTriggerType;
    }

    @Override
    public final void onPlay(VideoAnalytics$EventTriggerType eventTriggerType) {
        this.videoPlayer.playbackTracker.onPlay();
        this.videoPlayer.videoLogger.logVideoPlayed(eventTriggerType, this.videoPlayer.playerView.getVideoViewCurrentPosition());
        this.videoPlayer.play(eventTriggerType);
    }

    @Override
    public final void onPause(VideoAnalytics$EventTriggerType eventTriggerType) {
        // A pause is not logged while a play request is pending on the event API, but the player
        // is still paused.
        if (!this.videoPlayer.newApiEventHandler.isPlayRequested()) {
            this.videoPlayer.videoLogger.logVideoPaused(eventTriggerType, this.videoPlayer.playerView.getVideoViewCurrentPosition());
        }
        this.videoPlayer.pause(eventTriggerType);
    }

    @Override
    public final void onSeek(int position) {
        // Logs the seek target together with the position read at this moment, then lets the
        // player react through afterSeek.
        this.videoPlayer.videoLogger.logVideoSeeked(position, this.videoPlayer.playerView.getVideoViewCurrentPosition());
        this.videoPlayer.afterSeek();
    }

    @Override
    public final void onStop(VideoAnalytics$EventTriggerType eventTriggerType) {
        this.videoPlayer.stopVideo(eventTriggerType);
    }
}
