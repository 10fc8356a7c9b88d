/*
 * A FrameLayout holding the popover's content views, of which only the one at displayedChild is
 * visible; flipForward and flipBackward move one step and may slide the two views sideways. After
 * the children it draws a small filled triangle, the nub, in its top or bottom padding with the
 * tip at nubOffset, so the popover points at its anchor. The padding must leave room for the nub,
 * or its tip is clamped to the view's edge.
 */
package com.facebook.fbui.popover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * The frame of a popover: shows one of its content views at a time, flips between them, and
 * draws the nub that points at the anchor in its top or bottom padding.
 */
public class PopoverViewFlipper extends FrameLayout {

  private static final int NUB_COLOR = 0xFFFFFFFF;
  private static final long FLIP_DURATION_MS = 250;

  private final Paint nubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path nubPath = new Path();
  /**
   * Half the nub's base width and also its height: 8dp in pixels, fixed at construction.
   */
  private final int nubHalfWidth;
  private PopoverViewFlipper$NubShown nubShown = PopoverViewFlipper$NubShown.NONE;
  private PopoverViewFlipper$TransitionType transitionType = PopoverViewFlipper$TransitionType.NONE;
  private int nubOffset;
  /**
   * Index of the only visible child; flips move it by one and it stays within 0 to childCount
   * minus 1.
   */
  private int displayedChild;

  public PopoverViewFlipper(Context context) {
    this(context, null);
  }

  public PopoverViewFlipper(Context context, AttributeSet attrs) {
    super(context, attrs);
    nubPaint.setColor(NUB_COLOR);
    nubPaint.setStyle(Paint.Style.FILL);
    // Example: at density 1.5 the nub is 12px high and 24px wide.
    nubHalfWidth = Math.round(8 * context.getResources().getDisplayMetrics().density);
  }

  /**
   * Replaces every content view with this one.
   */
  public void setContentView(View contentView) {
    removeAllViews();
    // Reset along with the children so flips start again from the new sole view.
    displayedChild = 0;
    addView(contentView);
  }

  /**
   * Adds a content view after the others; it stays hidden until flipped to.
   */
  public void addContentView(View contentView) {
    // Only the first view added is visible, matching displayedChild 0; later ones wait as GONE.
    contentView.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
    addView(contentView);
  }

  public void setTransitionType(PopoverViewFlipper$TransitionType transitionType) {
    this.transitionType = transitionType;
  }

  public void flipForward() {
    // At the last child flipping forward does nothing; flipBackward stops at 0 the same way.
    if (displayedChild < getChildCount() - 1) {
      showChild(displayedChild + 1, true);
    }
  }

  public void flipBackward() {
    if (displayedChild > 0) {
      showChild(displayedChild - 1, false);
    }
  }

  private void showChild(int index, boolean forward) {
    View outgoing = getChildAt(displayedChild);
    View incoming = getChildAt(index);
    if (transitionType == PopoverViewFlipper$TransitionType.SLIDE_HORIZONTAL) {
      // Fractions of each view's own width: forward slides the old view from 0 to -1, to the left,
      // while the new one comes in from +1 to 0; backward mirrors this.
      float direction = forward ? 1f : -1f;
      outgoing.startAnimation(slide(0f, -direction));
      incoming.startAnimation(slide(direction, 0f));
    }
    // With no transition the switch is immediate.
    outgoing.setVisibility(GONE);
    incoming.setVisibility(VISIBLE);
    displayedChild = index;
  }

  private static Animation slide(float fromXFraction, float toXFraction) {
    Animation animation = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, fromXFraction, Animation.RELATIVE_TO_SELF, toXFraction,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
    animation.setDuration(FLIP_DURATION_MS);
    return animation;
  }

  public void setNubShown(PopoverViewFlipper$NubShown nubShown) {
    this.nubShown = nubShown;
    invalidate();
  }

  /**
   * The x of the nub's tip, from this view's left edge.
   */
  public void setNubOffset(int nubOffset) {
    this.nubOffset = nubOffset;
    invalidate();
  }

  /**
   * The point the show and hide animations scale about.
   */
  public void setAnimationPivot(float pivotX, float pivotY) {
    setPivotX(pivotX);
    setPivotY(pivotY);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Children draw first, so the nub is painted over anything in the padding.
    super.dispatchDraw(canvas);
    if (nubShown == PopoverViewFlipper$NubShown.NONE) {
      return;
    }
    nubPath.reset();
    if (nubShown == PopoverViewFlipper$NubShown.BELOW) {
      // The popover is below the anchor: the nub rises from the top edge of the content.
      int base = getPaddingTop();
      nubPath.moveTo(nubOffset - nubHalfWidth, base);
      // The tip sits nubHalfWidth above the content, never above y 0. Example: paddingTop 10 and
      // nubHalfWidth 16 put the base at y 10 and the tip at y 0.
      nubPath.lineTo(nubOffset, Math.max(base - nubHalfWidth, 0));
      nubPath.lineTo(nubOffset + nubHalfWidth, base);
    } else {
      // The popover is above the anchor: the nub hangs from the bottom edge of the content.
      int base = getHeight() - getPaddingBottom();
      nubPath.moveTo(nubOffset - nubHalfWidth, base);
      // Mirrors the top case: the tip is nubHalfWidth below the content, clamped to the view's
      // height.
      nubPath.lineTo(nubOffset, Math.min(base + nubHalfWidth, getHeight()));
      nubPath.lineTo(nubOffset + nubHalfWidth, base);
    }
    nubPath.close();
    canvas.drawPath(nubPath, nubPaint);
  }
}
