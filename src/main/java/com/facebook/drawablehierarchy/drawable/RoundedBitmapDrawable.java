/*
 * Fills a path, either a rounded rectangle or a circle, using a paint whose shader is the bitmap,
 * so only the inside of the path is painted. The path and shader matrix are cached and rebuilt
 * lazily in draw after setCircle, setRadii or a bounds change marks them dirty. The bitmap is
 * stretched to the full bounds before the path is applied, so a circle shows the middle of the
 * stretched image.
 */
package com.facebook.drawablehierarchy.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import java.util.Arrays;

/**
 * A bitmap drawn with rounded corners, or as a circle, by filling a rounded path with the bitmap.
 */
public class RoundedBitmapDrawable extends BitmapDrawable {
  /**
   * Eight values, an x and a y radius per corner, in the form Path.addRoundRect expects. All zeros
   * give square corners.
   */
  private final float[] mCornerRadii = new float[8];
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path mPath = new Path();
  private final RectF mRect = new RectF();
  private final Matrix mShaderMatrix = new Matrix();
  private boolean mIsCircle;
  /**
   * True until draw first builds the path. It is set again whenever the shape, radii or bounds
   * change.
   */
  private boolean mIsPathDirty = true;

  public RoundedBitmapDrawable(Resources resources, Bitmap bitmap) {
    super(resources, bitmap);
    if (bitmap != null) {
      // Without a bitmap there is no shader. draw returns early when getBitmap is null, before the
      // shader is used.
      mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }
  }

  public static RoundedBitmapDrawable fromBitmapDrawable(Resources resources, BitmapDrawable drawable) {
    return new RoundedBitmapDrawable(resources, drawable.getBitmap());
  }

  public final void setCircle(boolean isCircle) {
    mIsCircle = isCircle;
    mIsPathDirty = true;
    invalidateSelf();
  }

  /**
   * Eight radii, an x and a y for each corner from the top left, clockwise; null for none.
   */
  public final void setRadii(float[] radii) {
    if (radii == null) {
      Arrays.fill(mCornerRadii, 0);
    } else {
      // Copies exactly eight values, so later changes to the caller's array have no effect. An
      // array shorter than eight throws.
      System.arraycopy(radii, 0, mCornerRadii, 0, 8);
    }
    mIsPathDirty = true;
    invalidateSelf();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    mIsPathDirty = true;
  }

  @Override
  public void draw(Canvas canvas) {
    Bitmap bitmap = getBitmap();
    if (bitmap == null) {
      return;
    }
    if (mIsPathDirty) {
      Rect bounds = getBounds();
      mRect.set(bounds);
      mPath.reset();
      if (mIsCircle) {
        // The radius is half the shorter side: bounds of 100x60 give a circle of radius 30
        // centered at (50, 30) from the bounds' origin.
        mPath.addCircle(
            mRect.centerX(), mRect.centerY(), Math.min(mRect.width(), mRect.height()) / 2,
            Path.Direction.CW);
      } else {
        mPath.addRoundRect(mRect, mCornerRadii, Path.Direction.CW);
      }
      // Maps the whole bitmap onto the bounds: a 200x100 bitmap in 100x100 bounds is scaled by 0.5
      // horizontally and by 1 vertically.
      mShaderMatrix.setRectToRect(
          new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), mRect, Matrix.ScaleToFit.FILL);
      mPaint.getShader().setLocalMatrix(mShaderMatrix);
      mIsPathDirty = false;
    }
    // Alpha set through BitmapDrawable lands on its own paint. It is copied here on each draw
    // because this drawable paints with mPaint instead.
    mPaint.setAlpha(getPaint().getAlpha());
    canvas.drawPath(mPath, mPaint);
  }
}
