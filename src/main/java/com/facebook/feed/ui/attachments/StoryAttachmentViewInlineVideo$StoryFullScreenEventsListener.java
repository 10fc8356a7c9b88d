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
        this.video.inlinePlayer.hideOverlays();
    }

    @Override
    public final void onFullScreenExited(VideoAnalytics$EventTriggerType paramEventTriggerType, ExitFullScreenResult paramExitFullScreenResult) {
        boolean bool = true;
        // A muted exit leaves the video idle and completed and skips the superclass exit handling
        // and exitPosition update.
        if (paramExitFullScreenResult.wasMuted) {
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
            this.video.inlinePlayer.setIsVideoCompleted(bool);
            this.video.inlinePlayer.refresh();
            this.video.autoplay = false;
        } else {
            // Resumes inline only when the fullscreen video was playing and not paused; any
            // other case leaves it idle. Autoplay follows that same choice.
            this.video.targetState = !paramExitFullScreenResult.wasPaused && paramExitFullScreenResult.wasPlaying
                    ? StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO
                    : StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
            this.video.hasPendingSeek = !paramExitFullScreenResult.wasPaused && paramExitFullScreenResult.wasPlaying;
            this.video.inlinePlayer.setIsVideoCompleted(paramExitFullScreenResult.wasPaused);
            this.video.inlinePlayer.refresh();
            this.video.video.setSeekPosition(paramExitFullScreenResult.positionMs);
            this.video.autoplay = this.video.targetState != StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO ? false : bool;
            this.exitPosition = paramExitFullScreenResult.durationMs;
            super.onFullScreenExited(paramEventTriggerType, paramExitFullScreenResult);
        }
        // Runs after both branches so the view state sees the new target state; the taps that
        // enterFullScreen removed work again.
        this.video.resumeIfTargetPlaying();
        this.video.setClickListeners();
    }
}
