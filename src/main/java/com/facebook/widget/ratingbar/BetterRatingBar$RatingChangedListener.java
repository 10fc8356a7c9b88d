/*
 * Listener for BetterRatingBar: onRatingChanged fires only when the shown star changes, and
 * onRatingSet fires on every release, even when the rating is unchanged.
 */
package com.facebook.widget.ratingbar;

/**
 * Told while the viewer drags over the stars (the rating shown changes) and when the viewer lets
 * go (the rating is set).
 */
public interface BetterRatingBar$RatingChangedListener {
  void onRatingChanged(int oldRating, int newRating);

  void onRatingSet(int newRating);
}
