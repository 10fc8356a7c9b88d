/*
 * Keeps the inline player hidden while fullscreen playback runs; both callbacks ignore the
 * reported playhead.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.video.player.FullScreenVideoPlayer$FullScreenVisibilityListener;

import android.view.View;
import com.nineoldandroids.view.ViewHelper;

/**
 * Same visibility pairing as listener $3: onStart hides the player and onEnd shows it.
 */
class StoryAttachmentViewInlineVideo$4 implements FullScreenVideoPlayer$FullScreenVisibilityListener {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$4(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo) {
        this.video = storyAttachmentViewInlineVideo;
    }

    @Override
    public final void onStart(long playheadMs) {
        // INVISIBLE rather than GONE keeps the player's layout space, so the surrounding
        // attachment does not collapse while fullscreen is showing.
        this.video.inlinePlayer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onEnd(long playheadMs) {
        this.video.inlinePlayer.setVisibility(View.VISIBLE);
    }
}
