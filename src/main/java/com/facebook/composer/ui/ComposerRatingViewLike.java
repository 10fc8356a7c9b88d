/*
 * Abstract base for the rating row, a custom linear layout whose subclasses supply the stars'
 * behaviour and keep the rating.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomLinearLayout;

/** The star rating row of a review composer, in either of its looks. */
public abstract class ComposerRatingViewLike extends CustomLinearLayout {
  public ComposerRatingViewLike(Context context) {
    super(context);
  }

  public ComposerRatingViewLike(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Draws the viewer's eye to the stars. */
  public abstract void playBounceAnimation();

  /** The rating set; 0 for none. */
  public abstract int getRating();

  /**
   * Takes an Integer, so a caller may pass null; each subclass decides what null means.
   */
  public abstract void setRating(Integer rating);

  public abstract void setOnRatingChangedListener(ComposerRatingViewLike$RatingListener listener);
}
