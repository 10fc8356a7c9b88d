/*
 * Listener for a ZeroDialogController dialog tied to the owning inline video: confirming plays the
 * video with trigger BY_USER and ignores the Parcelable, while onCancel does nothing, so playback
 * stays as it was.
 */
package com.facebook.feed.ui.attachments;

import android.os.Parcelable;

import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.zero.common.ui.ZeroDialogController$Listener;

class StoryAttachmentViewInlineVideo$1 implements ZeroDialogController$Listener {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$1(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    public final void onConfirm(Parcelable parcelable) {
        this.video.playVideo(VideoAnalytics$EventTriggerType.BY_USER);
    }

    public final void onCancel() {
    }
}
