package com.facebook.feed.ui.attachments;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

/**
 * Same visibility pairing as listener $3: a hides the player and b shows it.
 */
class StoryAttachmentViewInlineVideo$4 extends AnimatorListenerAdapter {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$4(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo) {
        this.video = paramStoryAttachmentViewInlineVideo;
    }

    public final void a(Animator paramAnimator) {
        this.video.inlineVideoPlayer.setVisibility(4);
    }

    public final void b(Animator paramAnimator) {
        this.video.inlineVideoPlayer.setVisibility(0);
    }
}
