/*
 * Fills a rounded-rectangle path in one color using an anti-aliased paint. The path is rebuilt
 * whenever the bounds change, so nothing is drawn until bounds are set.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A plain color filling its bounds with rounded corners.
 */
public class RoundedColorDrawable extends Drawable {
  private final float[] mRadii = new float[8];
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path mPath = new Path();

  /**
   * Eight radii, an x and a y for each corner from the top left, clockwise.
   */
  public RoundedColorDrawable(float[] radii, int color) {
    // Copies the first eight values. The caller's array is not kept, and an array shorter than
    // eight throws.
    System.arraycopy(radii, 0, mRadii, 0, 8);
    mPaint.setColor(color);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    // The path is rebuilt only here, so the radii fixed at construction and the latest bounds
    // define the shape.
    mPath.reset();
    mPath.addRoundRect(new RectF(bounds), mRadii, Path.Direction.CW);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(mPath, mPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    // Replaces the alpha channel of the color given at construction.
    mPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    mPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
