/*
 * Tap handler for the inline video that does not start playback itself but shows the zero dialog
 * keyed by ZeroFeatureKey.VIDEO_PLAY on each click; the byte constructor only delegates.
 */
package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.zero.common.constants.ZeroFeatureKey;

class StoryAttachmentViewInlineVideo$OnTapVideoListener implements View.OnClickListener {
    final StoryAttachmentViewInlineVideo video;

    private StoryAttachmentViewInlineVideo$OnTapVideoListener(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    StoryAttachmentViewInlineVideo$OnTapVideoListener(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo, byte ignored) {
        this(storyAttachmentViewInlineVideo);
    }

    @Override
    public void onClick(View view) {
        // Requires the video's context to be a FragmentManagerHost, or the cast throws
        // ClassCastException.
        this.video.zeroDialogController.showDialog(ZeroFeatureKey.VIDEO_PLAY, ((FragmentManagerHost) this.video.context).getSupportFragmentManager());
    }
}
