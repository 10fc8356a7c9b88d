/*
 * Copies each animated integer into the rating bar container's layout height on every frame.
 * Setting the params again is needed so the new height triggers a layout pass; this is what makes
 * the container shrink during the animation.
 */
package com.facebook.composer.ui;

import android.widget.LinearLayout;

import com.nineoldandroids.animation.ValueAnimator;

class ComposerRatingView$1$1 implements ValueAnimator.AnimatorUpdateListener {
    final ComposerRatingView$1 ratingChangedListener;

    ComposerRatingView$1$1(ComposerRatingView$1 listener) {
        this.ratingChangedListener = listener;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.ratingChangedListener.ratingView.ratingBarContainer.getLayoutParams();
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.ratingChangedListener.ratingView.ratingBarContainer.setLayoutParams(layoutParams);
    }
}
