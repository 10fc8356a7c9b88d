/*
 * Per-frame listener for the press animation that cross-fades the two backgrounds: the animated
 * value, from 0 to 255, becomes the pressed layer's alpha, and 255 minus that value becomes the
 * normal layer's alpha.
 */
package com.facebook.feed.ui.permalink;

import com.nineoldandroids.animation.ValueAnimator;

class BasePermalinkCommentView$7 implements ValueAnimator.AnimatorUpdateListener {
    final BasePermalinkCommentView commentView;

    BasePermalinkCommentView$7(BasePermalinkCommentView basePermalinkCommentView) {
        this.commentView = basePermalinkCommentView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        this.commentView.pressedBackground.setAlpha(value.intValue());
        // At a value of 200 the pressed layer has alpha 200 and the normal layer has alpha 55, so
        // the two always add up to 255.
        this.commentView.normalBackground.setAlpha(255 - value.intValue());
        this.commentView.backgroundView.setBackgroundDrawable(this.commentView.normalBackground);
        this.commentView.ghostContainer.setBackgroundDrawable(this.commentView.pressedBackground);
    }
}
