package com.facebook.widget.images.zoomableimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * Holds an image (and what is drawn over it) that the viewer can pinch to zoom, between its
 * own size and MAX_SCALE. Locking the zoom returns it to its own size and keeps it there.
 */
public class ZoomableImageView extends FrameLayout {
  private static final float MAX_SCALE = 3f;

  private final ScaleGestureDetector scaleDetector;
  private float scale = 1f;
  private boolean zoomLocked;

  public ZoomableImageView(Context context) {
    this(context, null);
  }

  public ZoomableImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        setZoom(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
  }

  public final void lockZoom() {
    zoomLocked = true;
    setZoom(1f, getWidth() / 2f, getHeight() / 2f);
  }

  public final void unlockZoom() {
    zoomLocked = false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return !zoomLocked && event.getPointerCount() > 1;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (zoomLocked) {
      return false;
    }
    scaleDetector.onTouchEvent(event);
    if (scale > 1f && getParent() != null) {
      // While zoomed in, a drag belongs to the image, not to a pager around it.
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return scaleDetector.isInProgress() || scale > 1f;
  }

  private void setZoom(float newScale, float focusX, float focusY) {
    scale = Math.max(1f, Math.min(newScale, MAX_SCALE));
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setPivotX(focusX);
      getChildAt(i).setPivotY(focusY);
      getChildAt(i).setScaleX(scale);
      getChildAt(i).setScaleY(scale);
    }
  }
}
