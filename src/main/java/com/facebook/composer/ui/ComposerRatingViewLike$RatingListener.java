/*
 * One callback that carries the new rating value after a change.
 */
package com.facebook.composer.ui;

/** Told when the viewer sets a rating in the composer's rating view. */
public interface ComposerRatingViewLike$RatingListener {
  void onRatingChanged(int rating);
}
