/*
 * Plays the inline video on a tap; the listener keeps the outer view and reads its attachment
 * field at click time, so the click event names whatever attachment the view holds then.
 */
package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Logs the click as the attachment's video click, then starts playback.
 */
class StoryAttachmentViewInlineVideo$2 implements View.OnClickListener {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$2(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    @Override
    public void onClick(View view) {
        this.video.postVideoClickedEvent(this.video.attachment);
        this.video.playVideo(VideoAnalytics$EventTriggerType.BY_USER);
    }
}
