package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.AbstractVideoPlayerListener;
import com.facebook.video.engine.Constants$VideoError;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class StoryAttachmentViewInlineVideo$OnVideoEventListener extends AbstractVideoPlayerListener {
    final StoryAttachmentViewInlineVideo video;

    private StoryAttachmentViewInlineVideo$OnVideoEventListener(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo) {
        this.video = paramStoryAttachmentViewInlineVideo;
    }

    StoryAttachmentViewInlineVideo$OnVideoEventListener(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo, byte ignored) {
        this(paramStoryAttachmentViewInlineVideo);
    }

    /**
     * Autoplay is cleared only when feed occlusion or feed pause stopped the video, not on other
     * triggers.
     */
    private void resetAutoPlay(VideoAnalytics$EventTriggerType paramEventTriggerType) {
        if ((paramEventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_OCCLUSION) || (paramEventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_ONPAUSE))
            this.video.autoplay = false;
    }

    /**
     * The resume position is saved for feed occlusion, feed pause and any inline trigger, so
     * playback can continue from there later.
     */
    private void saveResumePosition(VideoAnalytics$EventTriggerType paramEventTriggerType) {
        if ((paramEventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_OCCLUSION) || (paramEventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_ONPAUSE) || (VideoPlayerManager.isInlineTrigger(paramEventTriggerType)))
            this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onViewLayoutChanged(View paramView, int paramInt1, int paramInt2) {
        this.video.updateLayoutSize();
    }

    /**
     * Despite its name, this handler marks playback stopped and sets the target to idle.
     */
    @Override
    public final void onBufferingUpdate(int paramInt) {
        this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
    }

    @Override
    public final void onVideoSizeChanged(int paramInt1, int paramInt2) {
    }

    @Override
    public final void onEventStarted(VideoAnalytics$EventTriggerType paramEventTriggerType) {
        // Autoplay is reset before the position is saved; the two steps touch separate state.
        resetAutoPlay(paramEventTriggerType);
        saveResumePosition(paramEventTriggerType);
    }

    @Override
    public final void onEventPaused(VideoAnalytics$EventTriggerType paramEventTriggerType) {
        resetAutoPlay(paramEventTriggerType);
        saveResumePosition(paramEventTriggerType);
        // An inline pause also drops the target to idle so a later state update does not restart
        // playback.
        if (VideoPlayerManager.isInlineTrigger(paramEventTriggerType))
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
    }

    @Override
    public final void onEventCompleted(VideoAnalytics$EventTriggerType paramEventTriggerType) {
        // An inline completion sets the target back to idle.
        if (VideoPlayerManager.isInlineTrigger(paramEventTriggerType))
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
    }

    @Override
    public final void onEventStateChanged(VideoAnalytics$EventTriggerType paramEventTriggerType, boolean paramBoolean) {
        this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onEventPauseChanged(VideoAnalytics$EventTriggerType paramEventTriggerType, boolean paramBoolean) {
        this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onEventCompletedChanged(VideoAnalytics$EventTriggerType paramEventTriggerType, boolean paramBoolean) {
        this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onError(String paramString, Constants$VideoError paramVideoError) {
        // Compares error codes by value rather than by identity. A missing source is retried only
        // once playback state and player both exist.
        if (paramVideoError.value.equals(Constants$VideoError.NO_SOURCE.value)) {
            if ((this.video.video != null) && (this.video.inlinePlayer != null))
                this.video.updateVideoData();
        } else if (paramVideoError.value.equals(Constants$VideoError.ERROR_IO.value)) {
            // IO errors are counted and timestamped with the injected clock rather than retried
            // here.
            this.video.playAttempts = (1 + this.video.playAttempts);
            this.video.lastPlayAttemptTime = this.video.clock.now();
        }
    }
}
