/*
 * Shows a star rating bar with a text label for the current rating and passes a chosen rating on
 * to an outside listener. The constructors inflate the layout, look up the child views, attach the
 * bar's change listener and load the label array. While the user moves across the stars, the label
 * follows each new rating. When a rating is set, it is forwarded to the listener stored by
 * setOnRatingChangedListener.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.ratingbar.AnimatedRatingBar;
import com.facebook.widget.ratingbar.BetterRatingBar$RatingChangedListener;
import com.google.common.base.Preconditions;

/**
 * Rating view for the composer: an animated star bar with a label for the selected rating.
 */
public class ComposerRatingViewRefresh extends ComposerRatingViewLike {
  private AnimatedRatingBar ratingBar;
  private TextView ratingMessage;
  private View separator;

  ComposerRatingViewLike$RatingListener listener;
  private String[] starLabels;

  public ComposerRatingViewRefresh(Context context) {
    super(context);
    initViews();
  }

  public ComposerRatingViewRefresh(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    // The content view must be set before the getView lookups, because they search for children
    // inside it.
    setContentView(R.layout.composer_rating_view_refresh);
    setOrientation(VERTICAL);
    separator = getView(R.id.separator);
    ratingBar = (AnimatedRatingBar) getView(R.id.rating_bar);
    ratingMessage = (TextView) getView(R.id.rating_message);
    setupRatingBar();
    // setRatingMessage indexes this array directly by the rating, so a rating of 3 shows element
    // 3.
    starLabels = getResources().getStringArray(R.array.review_composer_star_label);
  }

  @Override
  public final void playBounceAnimation() {
    int bounceHeightDps =
        getResources().getDimensionPixelOffset(R.dimen.rating_star_bounce_height);
    TranslateAnimation translateAnimation =
        new TranslateAnimation(0, 0, -bounceHeightDps, 0);
    translateAnimation.setInterpolator(new BounceInterpolator());
    translateAnimation.setDuration(500);
    ratingBar.startAnimation(translateAnimation);
  }

  @Override
  public int getRating() {
    return ratingBar.getRating();
  }

  @Override
  public void setRating(Integer rating) {
    // The Integer is unboxed, and any value outside 0 to 5 throws IllegalArgumentException before
    // the bar or the label changes.
    Preconditions.checkArgument(rating >= 0 && rating <= 5);
    ratingBar.setRating(rating);
    setRatingMessage(rating);
  }

  @Override
  public void setOnRatingChangedListener(ComposerRatingViewLike$RatingListener listener) {
    this.listener = listener;
  }

  final void setRatingMessage(int rating) {
    ratingMessage.setText(starLabels[rating]);
  }

  private void setupRatingBar() {
    ratingBar.setAccessibilityTextForEachStar(R.plurals.rating_bar_accessibility_text);
    ratingBar.addRatingChangedListener(new BetterRatingBar$RatingChangedListener() {
      @Override
      public final void onRatingChanged(int oldRating, int newRating) {
        // Intermediate changes only refresh the label and do not notify the outside listener.
        setRatingMessage(newRating);
      }

      @Override
      public final void onRatingSet(int newRating) {
        // Only a set rating reaches the listener stored by setOnRatingChangedListener.
        listener.onRatingChanged(newRating);
      }
    });
  }
}
