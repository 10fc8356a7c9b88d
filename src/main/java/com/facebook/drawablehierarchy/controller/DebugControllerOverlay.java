/*
 * Draws a translucent dark band across the top of its bounds with three white text lines: the
 * controller id, the image size last reported, and the size of its own bounds. As a
 * ControllerListener it learns these values from the controller's callbacks. onSubmit records the
 * id and clears the size to -1x-1. Each intermediate or final image that comes with info updates
 * the size. Both paths redraw the overlay, so it follows the controller through every request.
 */
package com.facebook.drawablehierarchy.controller;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.imagepipeline.common.ImageInfo;

import javax.annotation.Nullable;

/**
 * Drawn over a controller's image when view diagnostics are on: the controller id, the size of
 * the image it got and the size it is shown at.
 */
public class DebugControllerOverlay extends Drawable implements ControllerListener {
  private static final int TEXT_SIZE_PX = 24;

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Shown until the first onSubmit arrives.
   */
  private String mControllerId = "none";
  /**
   * Stays -1 until an image with info arrives for the current submit, and is drawn as "-1x-1"
   * meanwhile.
   */
  private int mImageWidth = -1;
  private int mImageHeight = -1;

  public DebugControllerOverlay() {
    mPaint.setColor(Color.WHITE);
    mPaint.setTextSize(TEXT_SIZE_PX);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    mPaint.setStyle(Paint.Style.FILL);
    // The band is three text lines tall (3 * 24 = 72 px) and uses 40%-alpha black so the image
    // stays visible under it. The paint color must be set back to white before the text is drawn.
    mPaint.setColor(0x66000000);
    canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + 3 * TEXT_SIZE_PX, mPaint);
    mPaint.setColor(Color.WHITE);
    int x = bounds.left + TEXT_SIZE_PX / 2;
    // The y passed to drawText is the baseline, so the first line sits one text size (24 px) below
    // the top, and each later line steps down another 24 px.
    int y = bounds.top + TEXT_SIZE_PX;
    canvas.drawText("id: " + mControllerId, x, y, mPaint);
    canvas.drawText("image: " + mImageWidth + "x" + mImageHeight, x, y + TEXT_SIZE_PX, mPaint);
    canvas.drawText(
        "view: " + bounds.width() + "x" + bounds.height(), x, y + 2 * TEXT_SIZE_PX, mPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    mPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    mPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void onSubmit(String id, AnalyticsTagContext tagContext) {
    mControllerId = id;
    // Cleared so a size from the previous request is never shown next to the new id.
    mImageWidth = -1;
    mImageHeight = -1;
    invalidateSelf();
  }

  @Override
  public void onSubrequestSubmit(String id, int subrequestIndex) {
  }

  @Override
  public void onIntermediateImageSet(String id, int subrequestIndex, @Nullable ImageInfo imageInfo) {
    setImageInfo(imageInfo);
  }

  @Override
  public void onIntermediateImageFailed(String id, int subrequestIndex, Throwable throwable) {
  }

  @Override
  public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo) {
    setImageInfo(imageInfo);
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
  }

  @Override
  public void onRelease(String id) {
  }

  private void setImageInfo(@Nullable ImageInfo imageInfo) {
    // A null info leaves the previous size in place and skips the redraw.
    if (imageInfo != null) {
      mImageWidth = imageInfo.getWidth();
      mImageHeight = imageInfo.getHeight();
      invalidateSelf();
    }
  }
}
