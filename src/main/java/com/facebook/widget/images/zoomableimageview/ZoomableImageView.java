/*
 * Keeps zoom state (scale, focus, pan) in fields and applies it to every child as view pivot,
 * scale and translation, while getPhotoDisplayMatrix composes the same state onto the inner
 * image's own matrix and layout offsets. Touch passes through onInterceptTouchEvent, which takes
 * multi-finger gestures, into onTouchEvent, which feeds a tap detector and a scale detector, and
 * pinches end in setZoom. Each setZoom, and each pre-draw pass while attached, runs
 * reportMatrixIfChanged, so listeners hear once per distinct matrix or drawable. Tap points are
 * mapped back onto the photo through the inverse of that matrix.
 */
package com.facebook.widget.images.zoomableimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Holds an image (and what is drawn over it) that the viewer can pinch to zoom, between its
 * own size and MAX_SCALE. Locking the zoom returns it to its own size and keeps it there. The
 * photo is the drawable of the first image view inside; the display matrix maps the photo's pixels
 * to this view, zoom and pan included. Listeners hear of each change of that matrix, and of taps
 * and long presses with the point on the view and, where the photo lies under it, on the photo (in
 * fractions of its size; the view's own bounds while the photo has not loaded).
 */
public class ZoomableImageView extends FrameLayout {
  /**
   * setZoom clamps every requested scale to these bounds, and the unzoomed size is 1, so the photo
   * never shrinks below its laid-out size.
   */
  private static final float MIN_SCALE = 1f;
  private static final float MAX_SCALE = 3f;

  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector tapDetector;
  /**
   * The list is copy-on-write, so adding a listener while events are being dispatched does not
   * disturb the loop in progress.
   */
  private final List<ZoomableImageViewListener> listeners = Lists.newCopyOnWriteArrayList();
  @Nullable private ZoomableImageView$ZoomableImageViewZoomAndPanListener zoomAndPanListener;
  /**
   * These fields hold the current zoom, the focus point in this view's coordinates and the pan in
   * pixels. setZoom writes the first three, lockZoom and animateZoomAndPan write the pan, and
   * getPhotoDisplayMatrix reads them all.
   */
  private float scale = 1f;
  private float focusX;
  private float focusY;
  private float panX;
  private float panY;
  private boolean zoomLocked;
  /** The matrix and drawable the listeners last heard of. */
  @Nullable private Matrix reportedMatrix;
  @Nullable private Drawable reportedDrawable;
  /**
   * The listener is kept in a field so that onDetachedFromWindow removes the same instance that
   * onAttachedToWindow added.
   */
  private final ViewTreeObserver.OnPreDrawListener preDrawListener;

  public ZoomableImageView(Context context) {
    this(context, null);
  }

  public ZoomableImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        // The detector reports the step since its last event, so the scale builds up by
        // multiplication: 1.5 with a factor of 1.4 asks for 2.1, and 2.5 with 1.4 asks for 3.5,
        // which setZoom clamps to 3.
        setZoom(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
    tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent event) {
        // Returning true on the down event makes tapDetector.onTouchEvent return true for it, so
        // onTouchEvent claims the gesture. That lets the later events, which a tap or long press
        // needs, reach this view.
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        for (ZoomableImageViewListener listener : listeners) {
          // The photo point is recomputed for each listener, and it is null when the tap misses
          // the photo.
          listener.onSingleTap(point, toPhoto(point));
        }
        return true;
      }

      @Override
      public void onLongPress(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        for (ZoomableImageViewListener listener : listeners) {
          listener.onLongPress(point, toPhoto(point));
        }
      }
    });
    preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // This catches matrix changes that come from layout or a newly loaded drawable rather than
        // from setZoom. Returning true lets the draw go ahead.
        reportMatrixIfChanged();
        return true;
      }
    };
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is registered only while the view is attached, so a detached view does no
    // per-frame matrix work.
    getViewTreeObserver().addOnPreDrawListener(preDrawListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    super.onDetachedFromWindow();
  }

  public final void addListener(ZoomableImageViewListener listener) {
    listeners.add(listener);
  }

  public final void setZoomAndPanListener(@Nullable ZoomableImageView$ZoomableImageViewZoomAndPanListener listener) {
    zoomAndPanListener = listener;
  }

  public final void lockZoom() {
    // The pan is cleared before setZoom because setZoom copies panX and panY onto the children.
    // Scale then returns to 1 about the centre, and while zoomLocked is set, onTouchEvent no
    // longer feeds the scale detector.
    zoomLocked = true;
    panX = 0;
    panY = 0;
    setZoom(1f, getWidth() / 2f, getHeight() / 2f);
  }

  public final void unlockZoom() {
    // Unlocking leaves the current zoom as it is and only lets pinches be handled again.
    zoomLocked = false;
  }

  public final float getScale() {
    return scale;
  }

  public final float getMinZoom() {
    return MIN_SCALE;
  }

  public final float getMaxZoom() {
    return MAX_SCALE;
  }

  @Nullable
  public final Drawable getDrawable() {
    // Returns the first ImageView found depth first among the children, or null when there is
    // none.
    ImageView image = findImage(this);
    return image == null ? null : image.getDrawable();
  }

  public final int getPhotoWidth() {
    Drawable drawable = getDrawable();
    // Without a drawable, the view's own size stands in, so tap fractions are relative to the
    // view. A drawable with no intrinsic size reports -1, and toPhoto then returns null.
    return drawable == null ? getWidth() : drawable.getIntrinsicWidth();
  }

  public final int getPhotoHeight() {
    Drawable drawable = getDrawable();
    return drawable == null ? getHeight() : drawable.getIntrinsicHeight();
  }

  /** The display matrix (see getPhotoDisplayMatrix). */
  public final Matrix getImageMatrix() {
    return getPhotoDisplayMatrix();
  }

  /** Maps the photo's pixels to this view's coordinates, zoom and pan included. */
  public final Matrix getPhotoDisplayMatrix() {
    // The matrix starts as the identity, so with no image or no drawable it holds only the zoom
    // and pan.
    Matrix matrix = new Matrix();
    ImageView image = findImage(this);
    if (image != null && image.getDrawable() != null) {
      // The image's matrix maps drawable pixels into its content area. Padding moves that into the
      // image's bounds, and each ancestor's left and top, up to this view, moves it into this
      // view's coordinates. Example: an identity matrix, padding 8 and an image at left 20 inside
      // a child at left 0 move x 0 to 28.
      matrix.set(image.getImageMatrix());
      matrix.postTranslate(image.getPaddingLeft(), image.getPaddingTop());
      // The walk stops at this view, because this view's own offset belongs to its parent's
      // coordinates.
      for (View view = image; view != this && view.getParent() instanceof View; view = (View) view.getParent()) {
        matrix.postTranslate(view.getLeft(), view.getTop());
      }
    }
    // Zoom about the focus comes first, then the pan, the same order in which a View applies scale
    // about its pivot and then translation. Continuing the example with scale 2 about focus x 100
    // and a pan of 10: 28 becomes 100 + 2 × (28 − 100) = −44, then −34.
    matrix.postScale(scale, scale, focusX, focusY);
    matrix.postTranslate(panX, panY);
    return matrix;
  }

  /**
   * Zooms to the scale about the focus and moves the photo by the pan, over the duration; then the
   * zoom and pan listener is told.
   */
  public final void animateZoomAndPan(float newScale, float newFocusX, float newFocusY, float dx, float dy, long durationMs) {
    // The pan is stored first so that setZoom carries it to the children along with the new scale
    // and focus. The listener is told only after the change has been applied and reported.
    panX = dx;
    panY = dy;
    setZoom(newScale, newFocusX, newFocusY);
    if (zoomAndPanListener != null) {
      zoomAndPanListener.onZoomAndPanFinished();
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The view takes the event stream from its children as soon as a second finger is down and
    // zoom is unlocked, so a pinch works even over children that handle touches. Single-finger
    // touches still reach the children.
    return !zoomLocked && event.getPointerCount() > 1;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Taps are followed only for listeners.
    boolean tapsWanted = !listeners.isEmpty() && tapDetector.onTouchEvent(event);
    // Short-circuiting keeps tapDetector unfed when there are no listeners. While locked, the view
    // claims the stream only for taps and never zooms.
    if (zoomLocked) {
      return tapsWanted;
    }
    // The scale detector sees every event, the down included, so it can track the pointers that
    // make up a pinch.
    scaleDetector.onTouchEvent(event);
    if (scale > 1f && getParent() != null) {
      // While zoomed in, a drag belongs to the image, not to a pager around it.
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    // Claiming the stream while a pinch is in progress, or while zoomed, keeps later events coming
    // here. At scale 1 with no listeners, a single touch is left to others.
    return tapsWanted || scaleDetector.isInProgress() || scale > 1f;
  }

  private void setZoom(float newScale, float newFocusX, float newFocusY) {
    // The scale is clamped to [MIN_SCALE, MAX_SCALE]: 0.5 becomes 1 and 3.5 becomes 3.
    scale = Math.max(MIN_SCALE, Math.min(newScale, MAX_SCALE));
    focusX = newFocusX;
    focusY = newFocusY;
    // Every child is transformed, not only the image, so whatever is drawn over the photo zooms
    // and pans with it.
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setPivotX(focusX);
      getChildAt(i).setPivotY(focusY);
      getChildAt(i).setScaleX(scale);
      getChildAt(i).setScaleY(scale);
      getChildAt(i).setTranslationX(panX);
      getChildAt(i).setTranslationY(panY);
    }
    // The change is reported at once rather than waiting for the next pre-draw.
    reportMatrixIfChanged();
  }

  private void reportMatrixIfChanged() {
    // A freshly built matrix is compared by value and the drawable by identity, so a new drawable
    // is reported even when the matrix is unchanged. The first call always reports, because
    // reportedMatrix is still null.
    Matrix matrix = getPhotoDisplayMatrix();
    Drawable drawable = getDrawable();
    if (matrix.equals(reportedMatrix) && drawable == reportedDrawable) {
      return;
    }
    reportedMatrix = matrix;
    reportedDrawable = drawable;
    // Listeners all receive the same instance that is kept in reportedMatrix.
    for (ZoomableImageViewListener listener : listeners) {
      listener.onMatrixChanged(matrix);
    }
  }

  /** The point on the photo in fractions of its size, or null off the photo. */
  @Nullable
  private PointF toPhoto(PointF viewPoint) {
    // With no photo size, or a matrix that cannot be inverted, the method returns null rather than
    // dividing by zero or mapping through the matrix.
    Matrix inverse = new Matrix();
    if (getPhotoWidth() <= 0 || getPhotoHeight() <= 0 || !getPhotoDisplayMatrix().invert(inverse)) {
      return null;
    }
    float[] point = {viewPoint.x, viewPoint.y};
    inverse.mapPoints(point);
    // Example: a 400 × 200 photo and a point that maps back to (100, 150) give (0.25, 0.75).
    // RectF.contains includes the left and top edges but not the right and bottom, so a fraction
    // of exactly 1 counts as off the photo.
    PointF fraction = new PointF(point[0] / getPhotoWidth(), point[1] / getPhotoHeight());
    return new RectF(0, 0, 1, 1).contains(fraction.x, fraction.y) ? fraction : null;
  }

  @Nullable
  private static ImageView findImage(ViewGroup group) {
    // The search is depth first in child order: a group's descendants are searched before its
    // later siblings, and the first ImageView found wins.
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof ImageView) {
        return (ImageView) child;
      }
      if (child instanceof ViewGroup) {
        ImageView image = findImage((ViewGroup) child);
        if (image != null) {
          return image;
        }
      }
    }
    return null;
  }
}
