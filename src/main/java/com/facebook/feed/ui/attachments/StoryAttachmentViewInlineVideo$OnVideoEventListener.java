/*
 * Keeps the inline video's fields in step with player callbacks. Start and pause events share the
 * same bookkeeping: a feed occlusion or feed pause trigger clears autoplay, and those triggers
 * plus inline ones copy the inline player's current position into the video's seek position.
 * Inline pauses and inline completions return the target state to idle. NO_SOURCE errors reload
 * the video data, and IO errors count a failed play attempt and record its time.
 */
package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.AbstractVideoPlayerListener;
import com.facebook.video.engine.Constants$VideoError;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class StoryAttachmentViewInlineVideo$OnVideoEventListener extends AbstractVideoPlayerListener {
    final StoryAttachmentViewInlineVideo video;

    private StoryAttachmentViewInlineVideo$OnVideoEventListener(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    StoryAttachmentViewInlineVideo$OnVideoEventListener(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo, byte ignored) {
        this(storyAttachmentViewInlineVideo);
    }

    private void resetAutoPlay(VideoAnalytics$EventTriggerType eventTriggerType) {
        // Only the two newsfeed triggers clear autoplay; every other trigger leaves it unchanged.
        if ((eventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_OCCLUSION) || (eventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_ONPAUSE))
            this.video.autoplay = false;
    }

    private void saveResumePosition(VideoAnalytics$EventTriggerType eventTriggerType) {
        // Saves for the two newsfeed triggers and for any trigger that
        // VideoPlayerManager.isInlineTrigger accepts; other triggers keep the earlier seek
        // position.
        if ((eventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_OCCLUSION) || (eventTriggerType == VideoAnalytics$EventTriggerType.BY_NEWSFEED_ONPAUSE) || (VideoPlayerManager.isInlineTrigger(eventTriggerType)))
            this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onViewLayoutChanged(View view, int width, int height) {
        // A size change only triggers a layout update; the width and height are not passed on.
        this.video.updateLayoutSize();
    }

    /**
     * Despite its name, this handler marks playback stopped and sets the target to idle.
     */
    @Override
    public final void onBufferingUpdate(int position) {
        this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public final void onEventStarted(VideoAnalytics$EventTriggerType eventTriggerType) {
        resetAutoPlay(eventTriggerType);
        saveResumePosition(eventTriggerType);
    }

    @Override
    public final void onEventPaused(VideoAnalytics$EventTriggerType eventTriggerType) {
        resetAutoPlay(eventTriggerType);
        saveResumePosition(eventTriggerType);
        // Unlike onEventStarted, an inline pause also drops the target state to idle, after the
        // position was saved above.
        if (VideoPlayerManager.isInlineTrigger(eventTriggerType))
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
    }

    @Override
    public final void onEventCompleted(VideoAnalytics$EventTriggerType eventTriggerType) {
        // An inline completion sets the target back to idle.
        if (VideoPlayerManager.isInlineTrigger(eventTriggerType))
            this.video.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
    }

    @Override
    public final void onEventStateChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMP4CanPlayNotified) {
        // The three changed callbacks save the playhead every time, whatever the trigger or
        // boolean flag.
        this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onEventPauseChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean manualState) {
        this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onEventCompletedChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMP4CanPlayNotified) {
        this.video.video.setSeekPosition(this.video.inlinePlayer.getCurrentPosition());
    }

    @Override
    public final void onError(String playerOrigin, Constants$VideoError error) {
        // Errors are matched by their value field with equals, not by identity; only NO_SOURCE and
        // ERROR_IO have an effect.
        if (error.value.equals(Constants$VideoError.NO_SOURCE.value)) {
            // Reloading video data needs both the video and the inline player; without either one
            // the error is dropped.
            if ((this.video.video != null) && (this.video.inlinePlayer != null))
                this.video.updateVideoData();
        } else if (error.value.equals(Constants$VideoError.ERROR_IO.value)) {
            // Each IO error adds one attempt and stamps the clock time, e.g. two IO errors take
            // playAttempts from 0 to 2.
            this.video.playAttempts = (1 + this.video.playAttempts);
            this.video.lastPlayAttemptTime = this.video.clock.now();
        }
    }
}
