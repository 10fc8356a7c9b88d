/*
 * Custom LinearLayout that builds its own children in code: a TextView body and a plain View whose
 * background is a triangle drawn from a Path. layoutChildren rebuilds the triangle and the child
 * order whenever the nub side changes, and the bob animation moves the whole view. Callers set the
 * text and the nub side, attach the bubble with attachTo, may start the animation, and finish with
 * dismiss, which stops the animator before removing the view.
 */
package com.facebook.nux.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.OverlayLayout;

import javax.annotation.Nullable;

/**
 * A tip bubble: a rounded body with the tip's text and a small arrow (the nub) pointing at what
 * the tip is about, above the body (NUB_TOP) or below it (NUB_BOTTOM). The arrow can bob to draw
 * the eye. The bubble is added to a container or an overlay and removed with detach or dismiss.
 */
public class NuxBubbleView extends LinearLayout {
  public static final int NUB_TOP = 0;
  public static final int NUB_BOTTOM = 1;

  /**
   * One colour for the body background and the nub, so the two read as one shape.
   */
  private static final int BUBBLE_COLOR = Color.rgb(0x3b, 0x59, 0x98);
  /**
   * Sizes are in dp and are turned into pixels by dp() with the current display metrics.
   */
  private static final int NUB_WIDTH_DP = 16;
  private static final int NUB_HEIGHT_DP = 8;
  private static final int BOB_DISTANCE_DP = 4;
  /**
   * Length of one leg; with REVERSE repeat, a full bob out and back takes twice as long.
   */
  private static final long BOB_DURATION_MS = 600;

  private final TextView bodyView;
  private final View nubView;
  private int nubPosition = NUB_TOP;
  /**
   * Non-null only while bobbing; stopArrowAnimation sets it back to null.
   */
  @Nullable private ObjectAnimator arrowAnimator;

  public NuxBubbleView(Context context) {
    // Passes null attributes, for construction from code.
    this(context, null);
  }

  public NuxBubbleView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    // Centres the narrower nub over the body, since the children are stacked vertically.
    setGravity(Gravity.CENTER_HORIZONTAL);

    bodyView = new TextView(context);
    bodyView.setTextColor(Color.WHITE);
    int padding = dp(12);
    bodyView.setPadding(padding, padding, padding, padding);
    GradientDrawable background = new GradientDrawable();
    background.setColor(BUBBLE_COLOR);
    background.setCornerRadius(dp(4));
    bodyView.setBackground(background);

    nubView = new View(context);
    // Builds the children for the default NUB_TOP; setNubPosition rebuilds them.
    layoutChildren();
  }

  public final void setBubbleBody(CharSequence text) {
    bodyView.setText(text);
  }

  /** NUB_TOP puts the arrow above the body, pointing up; NUB_BOTTOM below it, pointing down. */
  public final void setNubPosition(int nubPosition) {
    this.nubPosition = nubPosition;
    // Children are rebuilt, not just reordered, because the triangle's direction depends on the
    // position.
    layoutChildren();
  }

  /** Makes the bubble bob towards what it points at until it is dismissed. */
  public final void startArrowAnimation() {
    // Stops any running animator first, so two never drive translationY at once.
    stopArrowAnimation();
    // Negative Y moves up, towards an anchor above the nub; e.g. 4 dp at density 2 bobs 8 px up.
    float distance = nubPosition == NUB_TOP ? -dp(BOB_DISTANCE_DP) : dp(BOB_DISTANCE_DP);
    // Animates the whole bubble, not just the nub, so the body and the arrow move together.
    arrowAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, distance);
    arrowAnimator.setDuration(BOB_DURATION_MS);
    arrowAnimator.setRepeatMode(ValueAnimator.REVERSE);
    arrowAnimator.setRepeatCount(ValueAnimator.INFINITE);
    arrowAnimator.start();
  }

  public final void attachTo(ViewGroup container) {
    // Detaching first avoids the exception addView throws for a view that already has a parent.
    detach();
    container.addView(this);
  }

  public final void addToOverlay(OverlayLayout overlayLayout) {
    // Same as attachTo, since an OverlayLayout is a ViewGroup.
    attachTo(overlayLayout);
  }

  public final void detach() {
    // Does nothing when the bubble has no ViewGroup parent, so repeated calls are harmless.
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }

  /** Stops the bobbing and takes the bubble off the screen. */
  public final void dismiss() {
    stopArrowAnimation();
    detach();
  }

  private void stopArrowAnimation() {
    if (arrowAnimator != null) {
      arrowAnimator.cancel();
      arrowAnimator = null;
      // Cancel leaves the view wherever the animation stopped, so the translation is put back to
      // rest.
      setTranslationY(0f);
    }
  }

  private void layoutChildren() {
    // Clears both children so they can be added again in the new order.
    removeAllViews();
    int width = dp(NUB_WIDTH_DP);
    int height = dp(NUB_HEIGHT_DP);
    Path path = new Path();
    // Triangle pointing up, with its base along the bottom; e.g. 16 x 8 dp gives a base from 0 to
    // 16 at y 8 and the apex at (8, 0).
    if (nubPosition == NUB_TOP) {
      path.moveTo(0, height);
      path.lineTo(width / 2f, 0);
      path.lineTo(width, height);
    } else {
      // Mirror image pointing down, with its base along the top and the apex at the bottom centre.
      path.moveTo(0, 0);
      path.lineTo(width / 2f, height);
      path.lineTo(width, 0);
    }
    path.close();
    // The PathShape uses the path's own width and height, so the triangle fills the nub view
    // exactly.
    ShapeDrawable nub = new ShapeDrawable(new PathShape(path, width, height));
    nub.getPaint().setColor(BUBBLE_COLOR);
    nubView.setBackground(nub);
    LayoutParams nubParams = new LayoutParams(width, height);
    LayoutParams bodyParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Adding the nub first puts it above the body in the vertical layout; otherwise it goes below.
    if (nubPosition == NUB_TOP) {
      addView(nubView, nubParams);
      addView(bodyView, bodyParams);
    } else {
      addView(bodyView, bodyParams);
      addView(nubView, nubParams);
    }
  }

  private int dp(int value) {
    // The int cast truncates; e.g. 12 dp at density 1.5 gives 18 px.
    return (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
  }
}
