package com.facebook.feed.ui.attachments;

import com.facebook.video.player.FullScreenVideoPlayer$FullScreenVisibilityListener;

import android.view.View;
import com.nineoldandroids.view.ViewHelper;

/**
 * Hides the inline player when the full screen transition begins and shows it again when it ends.
 */
class StoryAttachmentViewInlineVideo$3 implements FullScreenVideoPlayer$FullScreenVisibilityListener {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$3(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    @Override
    public final void onEnd(long playheadMs) {
        this.video.inlinePlayer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart(long playheadMs) {
        // INVISIBLE hides the player while keeping its layout space.
        this.video.inlinePlayer.setVisibility(View.INVISIBLE);
    }
}
