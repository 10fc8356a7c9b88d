package com.facebook.feed.ui.attachments;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

/**
 * Shows the inline player when the animation begins and hides it when the animation ends.
 */
class StoryAttachmentViewInlineVideo$3 extends AnimatorListenerAdapter {
    final StoryAttachmentViewInlineVideo video;

    StoryAttachmentViewInlineVideo$3(StoryAttachmentViewInlineVideo paramStoryAttachmentViewInlineVideo) {
        this.video = paramStoryAttachmentViewInlineVideo;
    }

    public final void b(Animator paramAnimator) {
        // 0 is View.VISIBLE.
        this.video.inlineVideoPlayer.setVisibility(0);
    }

    public final void a(Animator paramAnimator) {
        // 4 is View.INVISIBLE, which hides the player while keeping its layout space.
        this.video.inlineVideoPlayer.setVisibility(4);
    }
}
