/*
 * Keeps an immutable copy of the face rects and maps each one to view pixels through toView on
 * every draw and touch. When a background image is set, toView uses the image's intrinsic size and
 * a copy of its matrix; otherwise it uses the view's own size. onDraw strokes each mapped rect,
 * and onTouchEvent finds the first rect under the finger and tells the listener on the up.
 */
package com.facebook.photos.tagging.shared;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Draws the face boxes found on a photo (rects in fractions of the photo's size) as outlines over
 * the photo, and reports a tap on one. With a background image set, the boxes follow where that
 * image is drawn; otherwise they span the whole view.
 */
public class FaceBoxesView extends View {
  private static final long FADE_IN_MS = 300;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private List<RectF> faceBoxes = ImmutableList.of();
  @Nullable private Drawable backgroundImage;
  @Nullable private Matrix imageMatrix;
  @Nullable private FaceBoxesView$FaceBoxClickListener listener;

  public FaceBoxesView(Context context) {
    this(context, null);
  }

  public FaceBoxesView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(0xFFFFFFFF);
    // The stroke is 2 dp, scaled by screen density so it has the same physical width on every
    // screen.
    paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
  }

  public final void setFaceboxClickedListener(@Nullable FaceBoxesView$FaceBoxClickListener listener) {
    this.listener = listener;
  }

  public final void setFaceBoxes(@Nullable Collection<RectF> faceBoxes) {
    // Null becomes an empty list. The copy keeps later changes to the caller's collection from
    // reaching the view, and Guava rejects null elements.
    this.faceBoxes = faceBoxes == null ? ImmutableList.<RectF>of() : ImmutableList.copyOf(faceBoxes);
    invalidate();
  }

  /** The image under the boxes and the matrix it is drawn with. */
  public final void setBackgroundImage(Drawable image, Matrix matrix) {
    this.backgroundImage = image;
    // The matrix is copied, so later changes to the image view's matrix are seen only after this
    // is called again.
    this.imageMatrix = new Matrix(matrix);
    invalidate();
  }

  public final void animateFaceBoxes() {
    // Alpha is reset to 0 first so the fade always starts from transparent, even when the boxes
    // are already showing.
    setAlpha(0f);
    animate().alpha(1f).setDuration(FADE_IN_MS).start();
  }

  /** Whether the point (in this view's coordinates) is on a face box. */
  public final boolean hitTest(PointF point) {
    return findFaceBox(point.x, point.y) != null;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (RectF faceBox : faceBoxes) {
      canvas.drawRect(toView(faceBox), paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    RectF faceBox = findFaceBox(event.getX(), event.getY());
    // With no box under the finger, or no listener, the event is refused; refusing a DOWN sends
    // the rest of that gesture elsewhere.
    if (faceBox == null || listener == null) {
      return false;
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      listener.onFaceBoxClicked(faceBox);
    }
    return true;
  }

  @Nullable
  private RectF findFaceBox(float x, float y) {
    for (RectF faceBox : faceBoxes) {
      if (toView(faceBox).contains(x, y)) {
        return faceBox;
      }
    }
    return null;
  }

  private RectF toView(RectF fraction) {
    RectF rect;
    // Example: the fraction rect (0.25, 0.1, 0.5, 0.4) on an 800×600 image gives (200, 60, 400,
    // 240) before the matrix is applied. A drawable with no intrinsic size falls back to the
    // view's size.
    if (backgroundImage != null && imageMatrix != null
        && backgroundImage.getIntrinsicWidth() > 0 && backgroundImage.getIntrinsicHeight() > 0) {
      rect = new RectF(
          fraction.left * backgroundImage.getIntrinsicWidth(),
          fraction.top * backgroundImage.getIntrinsicHeight(),
          fraction.right * backgroundImage.getIntrinsicWidth(),
          fraction.bottom * backgroundImage.getIntrinsicHeight());
      imageMatrix.mapRect(rect);
    } else {
      rect = new RectF(
          fraction.left * getWidth(),
          fraction.top * getHeight(),
          fraction.right * getWidth(),
          fraction.bottom * getHeight());
    }
    return rect;
  }
}
