package com.facebook.feed.ui.attachments;

import com.facebook.video.player.FullScreenVideoPlayer$FullScreenVisibilityListener;

import com.nineoldandroids.view.ViewHelper;

/**
 * Hides the inline player when the full screen transition begins and shows it again when it ends.
 */
class StoryAttachmentViewInlineVideo$3 implements FullScreenVideoPlayer$FullScreenVisibilityListener {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$3(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo) {
        this.video = paramStoryAttachmentViewInlineVideo;
    }

    @Override
    public final void onEnd(long playheadMs) {
        // 0 is View.VISIBLE.
        this.video.inlinePlayer.setVisibility(0);
    }

    @Override
    public final void onStart(long playheadMs) {
        // 4 is View.INVISIBLE, which hides the player while keeping its layout space.
        this.video.inlinePlayer.setVisibility(4);
    }
}
