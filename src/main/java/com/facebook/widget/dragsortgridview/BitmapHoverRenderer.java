/*
 * Draws a dragged grid item as a bitmap snapshot that follows the pointer. attach captures the
 * item into a BitmapDrawable and records its starting bounds. moveTo shifts a copy of those
 * bounds, applyScale resizes it around its center, and every change is pushed to the drawable.
 * settle moves the bounds to the item's final place, animated above Honeycomb and immediate
 * otherwise, and clear recycles the bitmap. draw and isActive both depend on a drawable being
 * held, so nothing is painted between clear and the next attach.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.facebook.widget.CustomViewUtils;

import javax.annotation.Nullable;

class BitmapHoverRenderer implements HoverRenderer {
  final HoverContainer container;
  /**
   * Reused on every applyScale call, so callers receive the same Point each time and it is
   * overwritten by the next call.
   */
  private Point offset = new Point();
  @Nullable
  private BitmapDrawable drawable;
  @Nullable
  private Rect originalBounds;
  @Nullable
  private Rect hoverBounds;

  public BitmapHoverRenderer(HoverContainer container) {
    this.container = container;
  }

  @Override
  public final void attach(View itemView) {
    Bitmap bitmap = captureBitmap(itemView);
    BitmapDrawable drawable = new BitmapDrawable(itemView.getResources(), bitmap);

    originalBounds = new Rect(itemView.getLeft(),
        itemView.getTop(),
        itemView.getLeft() + itemView.getWidth(),
        itemView.getTop() + itemView.getHeight());
    // A separate copy, so dragging and scaling never alter originalBounds, which moveTo measures
    // from.
    hoverBounds = new Rect(originalBounds);

    drawable.setBounds(hoverBounds);
    this.drawable = drawable;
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
  public final boolean isActive() {
    return drawable != null;
  }

  @Override
  public final void clear() {
    // Must follow attach; once recycled the bitmap cannot be drawn, so the drawable is dropped as
    // well.
    drawable.getBitmap().recycle();
    drawable = null;
  }

  @Override
  public final void settle(View itemView) {
    hoverBounds.set(
        itemView.getLeft(),
        itemView.getTop(),
        itemView.getLeft() + itemView.getWidth(),
        itemView.getTop() + itemView.getHeight());

    // Strictly above Honeycomb; on Honeycomb itself and earlier the bounds jump and the container
    // is notified at once.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
      this.animateBounds(itemView);
    } else {
      this.drawable.setBounds(hoverBounds);
      container.redrawHover();
      container.onHoverSettled(itemView);
    }
  }

  @Override
  public final void moveTo(int x, int y) {
    // x and y are offsets from the item's starting corner, not absolute positions: with an
    // original left of 100 and x of 30, the left edge becomes 130.
    hoverBounds.offsetTo(originalBounds.left + x, originalBounds.top + y);
    drawable.setBounds(hoverBounds);
  }

  @Override
  public final void draw(Canvas canvas) {
    if (drawable != null) {
      drawable.draw(canvas);
    }
  }

  @Override
  public final Point applyScale(double scale) {
    // Size comes from the original bounds, so repeated calls do not compound.
    int width = (int) (originalBounds.width() * scale);
    int height = (int) (originalBounds.height() * scale);

    // Keeps the center fixed: growing a 100-wide rectangle to 120 moves its left edge 10 to the
    // left.
    int left = hoverBounds.left - (width - hoverBounds.width()) / 2;
    int top = hoverBounds.top - (height - hoverBounds.height()) / 2;

    hoverBounds.set(left, top, left + width, top + height);
    drawable.setBounds(hoverBounds);

    offset.x = (width - hoverBounds.width()) / 2;
    offset.y = (height - hoverBounds.height()) / 2;
    return offset;
  }

  private Bitmap captureBitmap(View itemView) {
    // Sized to the view, so the view must already be laid out with nonzero width and height.
    Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Kept so the item's own background can be restored after the snapshot.
    Drawable background = itemView.getBackground();

    // Render with the container's hover background, then restore the original one.
    if (container.getHoverBackground() != null) {
      CustomViewUtils.setBackground(itemView, container.getHoverBackground());
    }
    itemView.draw(canvas);

    CustomViewUtils.setBackground(itemView, background);
    return bitmap;
  }

  @TargetApi(11)
  private void animateBounds(final View itemView) {
    // A single target value makes ObjectAnimator read the start from the drawable's current bounds
    // and animate them toward hoverBounds.
    ObjectAnimator objectAnimator = ObjectAnimator.ofObject(drawable,
        "bounds", new BoundsEvaluator(this), hoverBounds);
    objectAnimator.addUpdateListener(new BoundsUpdateListener(this));
    objectAnimator.addListener(new BoundsAnimatorListener(this, itemView));
    objectAnimator.start();
  }
}
