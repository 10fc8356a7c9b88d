/*
 * Renders the dragged item as a separate hover view from the container, drawn at a stored
 * translation rather than placed in a layout. attach builds the hover view at the item's size and
 * records original and hover bounds. moveTo and applyScale update hoverBounds and copy its
 * top-left corner into the translation that draw applies to the canvas. settle aims at the item's
 * final bounds and, above Honeycomb, animates the scale back to 1.0 while sliding the position;
 * otherwise it resets the scale and notifies the container at once. Items must implement
 * HoverableView.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import javax.annotation.Nullable;

public class ViewHoverRenderer<V extends View & HoverableView> implements HoverRenderer {

  final HoverContainer container;
  private Point offset = new Point();
  /**
   * Last scale passed to applyScale; 1.0 until then, and the start value of the settle animation.
   */
  double scale;
  @Nullable
  V hoverView;
  @Nullable
  private Rect originalBounds;
  @Nullable
  Rect hoverBounds;
  private int translateX;
  private int translateY;

  public ViewHoverRenderer(HoverContainer container) {
    this.container = container;
    this.scale = 1.0;
  }

  @Override
  public final boolean isActive() {
    return hoverView != null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void attach(View itemView) {
    // A non-hoverable view is only logged; no fields change, so the renderer stays as it was.
    if (!(itemView instanceof HoverableView)) {
      Log.e("DragSortGridView", "Trying to use ViewHoverRenderer on a non hoverable view");
    } else {

      originalBounds = boundsOf(itemView);
      // Two separate Rects, so hoverBounds can move without changing originalBounds.
      hoverBounds = boundsOf(itemView);

      View hoverViewChild = container.createHoverView(itemView);
      hoverViewChild.measure(itemView.getWidth(),
          itemView.getHeight());
      // Laid out at the origin, so its on-screen position comes only from the translation applied
      // in draw.
      hoverViewChild.layout(0, 0, itemView.getWidth(), itemView.getHeight());
      this.hoverView = (V) hoverViewChild;
      ((HoverableView) this.hoverView).setHovering(true);

      setTranslation(originalBounds.left, originalBounds.top);
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    if (hoverView != null) {
      // Saving and restoring keeps the translation from affecting whatever else is drawn on this
      // canvas.
      int clipCount = canvas.save();
      canvas.translate(translateX, translateY);
      hoverView.draw(canvas);
      canvas.restoreToCount(clipCount);
    }
  }

  private static Rect boundsOf(View view) {
    return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  @Override
  public final void clear() {
    // Only the view is dropped; the bounds, translation and scale stay until the next attach.
    hoverView = null;
  }

  @Override
  public final Rect getOriginalBounds() {
    return originalBounds;
  }

  @Override
  public final Rect getHoverBounds() {
    return hoverBounds;
  }

  @Override
  public final void settle(final View itemView) {
    // The target is set first, because the settle animation interpolates toward hoverBounds.
    hoverBounds.set(boundsOf(itemView));
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
      animateBounds(itemView);
    } else {
      ((HoverableView) hoverView).setScale(1.0);
      container.redrawHover();
      container.onHoverSettled(itemView);
    }
  }

  @Override
  public final void moveTo(int x, int y) {
    hoverBounds.offsetTo(originalBounds.left + x,
        originalBounds.top + y);
    setTranslation(hoverBounds.left, hoverBounds.top);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void animateBounds(final View itemView) {
    ValueAnimator animator = ValueAnimator.ofObject(
        new ScaleEvaluator(this),
        scale,
        1.0);
    animator.setDuration(200);

    // Start rectangle: the hover view's size placed at the current translation.
    final Rect startBounds = boundsOf(hoverView);
    startBounds.offsetTo(translateX, translateY);

    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        double scale = (Double) valueAnimator.getAnimatedValue();
        // Progress of the scale from its hover value back to 1.0.
        float fraction = 1 - (float) ((scale - 1) / (ViewHoverRenderer.this.scale - 1));

        Rect interpolated = interpolateRect(
            startBounds,
            hoverBounds,
            fraction);

        // Only the top-left corner of the interpolated rectangle is used, as the translation.
        setTranslation(interpolated.left, interpolated.top);
        ((HoverableView) hoverView).setScale(scale);
        container.redrawHover();
      }
    });

    animator.addListener(new SettleAnimatorListener(this, itemView));
    animator.start();
  }

  @Override
  public final Point applyScale(double scale) {
    this.scale = scale;
    ((HoverableView) hoverView).setScale(scale);
    // Half of how much the hover view exceeds the current hover bounds: a width of 120 against 100
    // gives 10, so the left edge moves 10 to the left.
    offset.x = (hoverView.getWidth() - hoverBounds.width()) / 2;
    offset.y = (hoverView.getHeight() - hoverBounds.height()) / 2;

    int left = hoverBounds.left - offset.x;
    int top = hoverBounds.top - offset.y;
    hoverBounds.set(left, top,
        left + hoverView.getWidth(),
        top + hoverView.getHeight());
    setTranslation(hoverBounds.left, hoverBounds.top);
    return offset;
  }

  /**
   * Package-visible, so code in this package can reposition the hover view as well.
   */
  final void setTranslation(int translateX, int translateY) {
    this.translateX = translateX;
    this.translateY = translateY;
  }

  private static Rect interpolateRect(Rect from, Rect to, float fraction) {
    return new Rect(interpolateCoordinate(from.left, to.left, fraction),
        interpolateCoordinate(from.top, to.top, fraction),
        interpolateCoordinate(from.right, to.right, fraction),
        interpolateCoordinate(from.bottom, to.bottom, fraction));
  }

  private static int interpolateCoordinate(int source, int destination, float fraction) {
    int delta = destination - source;
    // The cast truncates toward zero: going from 10 to 20 at a fraction of 0.25 gives 12.5, which
    // becomes 12.
    return (int) (source + (delta * fraction));
  }
}
