/*
 * Listens to the animated rating bar. When the user sets a rating, it passes the rating on to the
 * view's listener and then shrinks the view: the container height animates from its current size
 * to the rated size while the bar scales to 0.8. The three animations run together over 300 ms.
 */
package com.facebook.composer.ui;

import com.facebook.R;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.widget.ratingbar.BetterRatingBar$RatingChangedListener;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

class ComposerRatingView$1 implements BetterRatingBar$RatingChangedListener {
    final ComposerRatingView ratingView;

    ComposerRatingView$1(ComposerRatingView composerRatingView) {
        this.ratingView = composerRatingView;
    }

    /** Only a set rating is relayed; the stars under a dragging finger are not. */
    @Override
    public final void onRatingChanged(int oldRating, int newRating) {
    }

    @Override
    public final void onRatingSet(int rating) {
        // This relies on setOnRatingChangedListener() having been called first, because the
        // listener field is dereferenced without a check.
        this.ratingView.ratingChangedListener.onRatingChanged(rating);
        // The animation starts from the container's current measured height and ends at the rated
        // dimension. ComposerRatingView$1$1 applies each value as it is produced.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[]{this.ratingView.ratingBarContainer.getHeight(), this.ratingView.getResources().getDimensionPixelSize(R.dimen.composer_rated_rating_view_size)});
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        heightAnimator.addUpdateListener(new ComposerRatingView$1$1(this));
        // With a single target value, each scale axis animates from the bar's current scale to
        // 0.8.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.ratingView.ratingBar, "scaleX", new float[]{0.8f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.ratingView.ratingBar, "scaleY", new float[]{0.8f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator, heightAnimator});
        animatorSet.setDuration(300L);
        animatorSet.start();
    }
}
