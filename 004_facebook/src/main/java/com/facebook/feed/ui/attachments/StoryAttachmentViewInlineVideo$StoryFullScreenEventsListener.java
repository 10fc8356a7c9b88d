package com.facebook.feed.ui.attachments;

import com.facebook.feed.ui.FullScreenListenerForInlineView;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.player.FullScreenParams;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.facebook.video.player.InlineVideoPlayer;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Keeps the inline view in sync with fullscreen playback and remembers the duration reported on
 * exit.
 */
class StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener extends FullScreenListenerForInlineView {
    private int exitPosition;
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo, InlineVideoPlayer paramInlineVideoPlayer, FullScreenVideoPlayer paramFullScreenVideoPlayer, FullScreenParams paramFullScreenParams, VideoLoggingUtils paramVideoLoggingUtils, byte ignored) {
        this(paramStoryAttachmentViewInlineVideo, paramInlineVideoPlayer, paramFullScreenVideoPlayer, paramFullScreenParams, paramVideoLoggingUtils);
    }

    private StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo, InlineVideoPlayer paramInlineVideoPlayer, FullScreenVideoPlayer paramFullScreenVideoPlayer, FullScreenParams paramFullScreenParams, VideoLoggingUtils paramVideoLoggingUtils) {
        super(paramInlineVideoPlayer, paramFullScreenVideoPlayer, paramFullScreenParams, paramVideoLoggingUtils);
        this.video = paramStoryAttachmentViewInlineVideo;
    }

    /**
     * Holds durationMs from the last unmuted exit and stays 0 until one occurs.
     */
    public final int getExitPosition() {
        return this.exitPosition;
    }

    @Override
    public final void onFullScreenEntered(VideoAnalytics$EventTriggerType paramEventTriggerType, int paramInt) {
        super.onFullScreenEntered(paramEventTriggerType, paramInt);
        // Runs after the base class has handled the start.
        this.video.prepareForFullScreen(this.video.videoContainer);
    }

    @Override
    public final void onFullScreenExited(VideoAnalytics$EventTriggerType paramEventTriggerType, ExitFullScreenResult paramExitFullScreenResult) {
        boolean bool = true;
        // A muted exit leaves the video idle and completed and skips the superclass exit handling
        // and exitPosition update.
        if (paramExitFullScreenResult.wasMuted) {
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
            this.video.inlineVideoPlayer.setIsVideoCompleted(bool);
            this.video.refreshVideoView();
            this.video.isAutoPlaying = false;
        } else {
            // Resumes inline only when the fullscreen video was neither paused nor playing; any
            // other case leaves it idle. Autoplay follows that same choice.
            this.video.targetState = !paramExitFullScreenResult.wasPaused && !paramExitFullScreenResult.wasPlaying
                    ? StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO
                    : StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
            this.video.playbackState.setPlaying(!paramExitFullScreenResult.wasPaused && !paramExitFullScreenResult.wasPlaying);
            this.video.inlineVideoPlayer.setIsVideoCompleted(paramExitFullScreenResult.wasPaused);
            this.video.refreshVideoView();
            this.video.playbackState.setLastPosition(paramExitFullScreenResult.positionMs);
            this.video.isAutoPlaying = this.video.targetState != StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO ? false : bool;
            // Restarts position tracking from the exit point, unless fullscreen was still playing
            // or the position is 0.
            if ((!paramExitFullScreenResult.wasPlaying) && (paramExitFullScreenResult.positionMs != 0)) {
                this.video.positionTracker.reset();
                this.video.positionTracker.startTracking(paramExitFullScreenResult.positionMs);
            }
            this.exitPosition = paramExitFullScreenResult.durationMs;
            super.onFullScreenExited(paramEventTriggerType, paramExitFullScreenResult);
        }
        // Runs after both branches so the view state, coordinator and exit handler see the new
        // target state.
        this.video.updateVideoState();
        if (this.video.coordinatorEnabled)
            this.video.playbackCoordinator.onFullScreenExited();
        this.video.fullScreenExitHandler.handleExit();
    }
}
