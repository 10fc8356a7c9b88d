package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Logs the click with the view's target, context and source, then starts playback.
 */
class StoryAttachmentViewInlineVideo$2 implements View.OnClickListener {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$2(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo) {
        this.video = paramStoryAttachmentViewInlineVideo;
    }

    @Override
    public void onClick(View paramView) {
        this.video.clickLogger.logClick(this.video.clickTarget, this.video.clickContext, this.video.clickSource);
        this.video.playVideo(VideoAnalytics$EventTriggerType.BY_USER);
    }
}
