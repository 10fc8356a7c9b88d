/*
 * Adds a short bounce when the viewer lets go on a star, using the hook the base class runs before
 * it tells its listeners.
 */
package com.facebook.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.ScaleAnimation;

import javax.annotation.Nullable;

/** A rating bar that bounces a little each time the viewer sets a rating. */
public class AnimatedRatingBar extends BetterRatingBar {
  private static final long BOUNCE_MS = 150;

  public AnimatedRatingBar(Context context) {
    this(context, null);
  }

  public AnimatedRatingBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onRatingSetByViewer(int newRating) {
    // Keeps the base class's click sound.
    super.onRatingSetByViewer(newRating);
    // The bar grows to 110% about its centre, and the single reversed repeat shrinks it back, so
    // one bounce takes twice BOUNCE_MS, 300 ms.
    ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
        getWidth() / 2f, getHeight() / 2f);
    animation.setDuration(BOUNCE_MS);
    animation.setRepeatCount(1);
    animation.setRepeatMode(ScaleAnimation.REVERSE);
    startAnimation(animation);
  }
}
