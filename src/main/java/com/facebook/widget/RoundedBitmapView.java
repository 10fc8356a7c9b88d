/*
 * Each draw fits the bitmap's shader to the current view size through a local matrix and paints
 * one rounded rectangle with it, so crop and rounding both come from that single drawRoundRect.
 */
package com.facebook.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a bitmap scaled to fill the view (centre-cropped) inside rounded corners.
 */
public class RoundedBitmapView extends View {
  private static final float CORNER_RADIUS_DP = 4f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Matrix shaderMatrix = new Matrix();
  private final RectF bounds = new RectF();
  private final float cornerRadius;
  private Bitmap bitmap;

  public RoundedBitmapView(Context context) {
    this(context, null);
  }

  public RoundedBitmapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Radius in pixels: on a screen of density 2 the 4 dp corners become 8 px.
    cornerRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    // A null bitmap clears the shader, and onDraw then returns early.
    paint.setShader(bitmap == null
        ? null
        : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    // The larger ratio makes the bitmap cover both sides: a 200x100 view with a 100x100 bitmap
    // gives scale 2, a 200x200 image shifted up by 50 so its middle shows.
    float scale = Math.max(
        (float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    shaderMatrix.setScale(scale, scale);
    shaderMatrix.postTranslate(
        (getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    paint.getShader().setLocalMatrix(shaderMatrix);
    bounds.set(0, 0, getWidth(), getHeight());
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
  }
}
