/*
 * Star rating row shown in the composer. init() inflates the layout, finds the container and the
 * animated bar, and attaches ComposerRatingView$1, which animates the row when a rating is set and
 * calls the listener stored here. setRating() restores a rating without animation, applying
 * directly the same end state that the animation reaches: the rated container height and a 0.8 bar
 * scale. playBounceAnimation() drops the bar from 25 pixels above its place.
 */
package com.facebook.composer.ui;

import com.facebook.R;
import android.content.Context;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.widget.ratingbar.AnimatedRatingBar;
import com.nineoldandroids.view.ViewHelper;

public class ComposerRatingView extends ComposerRatingViewLike {
    FrameLayout ratingBarContainer;
    AnimatedRatingBar ratingBar;
    private View separator;
    ComposerRatingViewLike$RatingListener ratingChangedListener;

    public ComposerRatingView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.composer_rating_view);
        setOrientation(LinearLayout.VERTICAL);
        this.separator = getView(R.id.separator);
        this.ratingBarContainer = (FrameLayout) getView(R.id.rating_bar_container);
        this.ratingBar = (AnimatedRatingBar) getView(R.id.rating_bar);
        this.ratingBar.setAccessibilityTextForEachStar(R.plurals.rating_bar_accessibility_text);
        this.ratingBar.setRatingChangedListener(new ComposerRatingView$1(this));
    }

    @Override
    public final void playBounceAnimation() {
        // A view animation from 25 pixels above down to the bar's place, using a bounce over 500
        // ms. It moves only the drawing and not the bar's layout position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -25.0f, 0.0f);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(500L);
        this.ratingBar.startAnimation(translateAnimation);
    }

    @Override
    public int getRating() {
        return this.ratingBar.getRating();
    }

    @Override
    public void setRating(Integer num) {
        // num must be non-null, because it is unboxed here.
        this.ratingBar.setRating(num.intValue());
        // A rating of 0 or less only sets the stars and leaves the container at its full size.
        if (num.intValue() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.ratingBarContainer.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.composer_rated_rating_view_size);
            this.ratingBarContainer.setLayoutParams(layoutParams);
            ViewHelper.setScaleX(this.ratingBar, 0.8f);
            ViewHelper.setScaleY(this.ratingBar, 0.8f);
        }
    }

    @Override
    public void setOnRatingChangedListener(ComposerRatingViewLike$RatingListener ratingListener) {
        // Stored for ComposerRatingView$1, which calls it each time a rating is set.
        this.ratingChangedListener = ratingListener;
    }
}
