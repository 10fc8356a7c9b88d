/*
 * Draws a row of stars and turns touches into a whole-number rating from 0 to numStars. A touch
 * maps the finger's x to a star. Dragging updates the rating and fires onRatingChanged. Releasing
 * sets the rating, runs the onRatingSetByViewer hook (a click sound that subclasses extend) and
 * then fires onRatingSet. setRating is the one place the rating is clamped and the content
 * description and drawing are refreshed, and calls to it from code never reach the listeners.
 */
package com.facebook.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A row of stars the viewer rates with by touching: dragging over the stars shows the rating under
 * the finger, letting go sets it. 0 means no rating. Each star is drawn as a filled circle when
 * it is within the rating and as a ring otherwise.
 */
public class BetterRatingBar extends View {
  private static final int DEFAULT_NUM_STARS = 5;
  private static final int SELECTED_COLOR = 0xFF4267B2;
  private static final int UNSELECTED_COLOR = 0xFFBEC2C9;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Listeners are kept in the order they were added; the touch handler loops over a copy, so a
   * listener may add or remove listeners from inside its callback.
   */
  private final List<BetterRatingBar$RatingChangedListener> listeners = Lists.newArrayList();
  private int numStars = DEFAULT_NUM_STARS;
  /**
   * Always within 0..numStars once setRating has run; 0 draws every star as a ring.
   */
  private int rating;
  /**
   * 0 means no plural resource is set, and then the content description is left alone.
   */
  private int accessibilityPluralsId;

  public BetterRatingBar(Context context) {
    this(context, null);
  }

  public BetterRatingBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // The ring outline is 2 dp thick, converted to pixels for this screen's density.
    paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
  }

  public final int getRating() {
    return rating;
  }

  /** Shows the rating without telling the listeners. */
  public final void setRating(int rating) {
    // Clamped: with 5 stars, 7 becomes 5 and -1 becomes 0.
    this.rating = Math.max(0, Math.min(numStars, rating));
    updateContentDescription();
    invalidate();
  }

  /** Back to no rating. */
  public final void reset() {
    setRating(0);
  }

  public final void setNumStars(int numStars) {
    this.numStars = numStars;
    // Reclamps the current rating to the new count and redraws; for example, rating 4 drops to 3
    // when the count becomes 3.
    setRating(rating);
  }

  /** The plural text ("%d stars") read out for the rating. */
  public final void setAccessibilityTextForEachStar(int pluralsId) {
    this.accessibilityPluralsId = pluralsId;
    updateContentDescription();
  }

  /** Replaces the listeners with this one. */
  public final void setRatingChangedListener(@Nullable BetterRatingBar$RatingChangedListener listener) {
    listeners.clear();
    if (listener != null) {
      listeners.add(listener);
    }
  }

  public final void addRatingChangedListener(BetterRatingBar$RatingChangedListener listener) {
    listeners.add(listener);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A disabled bar, or one not yet laid out, returns false so the touch goes to its parent; the
    // width check also keeps the division below from using zero.
    if (!isEnabled() || getWidth() == 0) {
      return false;
    }
    // Each star owns an equal slice of the width, and ceil turns the slice into its 1-based star
    // number: with width 500 and 5 stars, x=230 gives 2.3, so star 3.
    int touched = (int) Math.ceil(event.getX() * numStars / getWidth());
    // A touch at or left of x=0 still picks star 1, and one past the right edge picks the last
    // star, so a drag never reaches rating 0.
    touched = Math.max(1, Math.min(numStars, touched));
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // Drag steps that stay on the same star notify nobody.
        if (touched != rating) {
          int old = rating;
          setRating(touched);
          for (BetterRatingBar$RatingChangedListener listener : Lists.newArrayList(listeners)) {
            listener.onRatingChanged(old, touched);
          }
        }
        return true;
      case MotionEvent.ACTION_UP:
        // On release the rating is set and reported even when the drag did not change it.
        setRating(touched);
        onRatingSetByViewer(touched);
        for (BetterRatingBar$RatingChangedListener listener : Lists.newArrayList(listeners)) {
          listener.onRatingSet(touched);
        }
        return true;
      // Other actions, ACTION_CANCEL among them, keep whatever the drag last showed and send no
      // onRatingSet.
      default:
        return true;
    }
  }

  /** Called when the viewer lets go on a star, before the listeners are told. */
  protected void onRatingSetByViewer(int newRating) {
    playSoundEffect(android.view.SoundEffectConstants.CLICK);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Each star asks for a 32 dp square, and resolveSize lets the parent's measure spec override
    // that; 5 stars at density 2 ask for 320 by 64 px.
    int starSize = (int) (32 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(starSize * numStars, widthMeasureSpec),
        resolveSize(starSize, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Star i is a circle centred in the i-th equal cell, with a radius of 40% of the cell's
    // smaller side: width 320, height 64 and 5 stars give 64 px cells and radius 25.6.
    float cellWidth = (float) getWidth() / numStars;
    float radius = Math.min(cellWidth, getHeight()) * 0.4f;
    for (int i = 0; i < numStars; i++) {
      // Stars with an index below the rating are filled: rating 2 fills stars 0 and 1.
      boolean selected = i < rating;
      paint.setColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
      paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(cellWidth * i + cellWidth / 2, getHeight() / 2f, radius, paint);
    }
  }

  private void updateContentDescription() {
    if (accessibilityPluralsId != 0) {
      // The rating both picks the plural form and fills in its %d.
      setContentDescription(getResources().getQuantityString(accessibilityPluralsId, rating, rating));
    }
  }
}
