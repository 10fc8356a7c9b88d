/*
 * Fullscreen listener for the story's inline video that adds inline-side bookkeeping to
 * FullScreenListenerForInlineView. Entering fullscreen hides the inline overlays after the base
 * handling. Exiting sets the inline target state, the completed flag, the pending seek, the seek
 * position and autoplay from the ExitFullScreenResult. It then records an exit value, resumes if
 * the target is play, and restores the click listeners.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.feed.ui.FullScreenListenerForInlineView;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.player.FullScreenParams;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.facebook.video.player.InlineVideoPlayer;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener extends FullScreenListenerForInlineView {
    private int exitPosition;
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo, InlineVideoPlayer inlineVideoPlayer, FullScreenVideoPlayer fullScreenVideoPlayer, FullScreenParams fullScreenParams, VideoLoggingUtils videoLoggingUtils, byte ignored) {
        this(storyAttachmentViewInlineVideo, inlineVideoPlayer, fullScreenVideoPlayer, fullScreenParams, videoLoggingUtils);
    }

    private StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo, InlineVideoPlayer inlineVideoPlayer, FullScreenVideoPlayer fullScreenVideoPlayer, FullScreenParams fullScreenParams, VideoLoggingUtils videoLoggingUtils) {
        super(inlineVideoPlayer, fullScreenVideoPlayer, fullScreenParams, videoLoggingUtils);
        this.video = storyAttachmentViewInlineVideo;
    }

    /**
     * Returns the durationMs stored on the last unmuted exit, or 0 before any such exit.
     */
    public final int getExitPosition() {
        return this.exitPosition;
    }

    @Override
    public final void onFullScreenEntered(VideoAnalytics$EventTriggerType eventTriggerType, int positionMs) {
        super.onFullScreenEntered(eventTriggerType, positionMs);
        this.video.inlinePlayer.hideOverlays();
    }

    @Override
    public final void onFullScreenExited(VideoAnalytics$EventTriggerType eventTriggerType, ExitFullScreenResult exitFullScreenResult) {
        boolean bool = true;
        // A muted exit stops inline play: the target goes to idle, the video is marked completed
        // and autoplay is turned off, and the base exit handler and exitPosition are skipped.
        if (exitFullScreenResult.wasMuted) {
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
            this.video.inlinePlayer.setIsVideoCompleted(bool);
            this.video.inlinePlayer.refresh();
            this.video.autoplay = false;
        } else {
            // Resumes inline only when the fullscreen video was playing and not paused; any
            // other case leaves it idle. Autoplay follows that same choice.
            this.video.targetState = !exitFullScreenResult.wasPaused && exitFullScreenResult.wasPlaying
                    ? StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO
                    : StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
            this.video.hasPendingSeek = !exitFullScreenResult.wasPaused && exitFullScreenResult.wasPlaying;
            // The completed flag follows wasPaused; e.g. wasPlaying true with wasPaused true gives
            // target idle, no pending seek, completed true and autoplay false.
            this.video.inlinePlayer.setIsVideoCompleted(exitFullScreenResult.wasPaused);
            this.video.inlinePlayer.refresh();
            // Inline playback picks up at the fullscreen position in milliseconds.
            this.video.video.setSeekPosition(exitFullScreenResult.positionMs);
            // Autoplay is true exactly when the target became TARGET_PLAY_VIDEO.
            this.video.autoplay = this.video.targetState != StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO ? false : bool;
            this.exitPosition = exitFullScreenResult.durationMs;
            // The base exit handling runs only on unmuted exits, after the inline fields are set.
            super.onFullScreenExited(eventTriggerType, exitFullScreenResult);
        }
        // Runs after both branches so the view state sees the new target state; the taps that
        // enterFullScreen removed work again.
        this.video.resumeIfTargetPlaying();
        this.video.setClickListeners();
    }
}
