/*
 * create accepts only a non-null Movie. draw picks the frame from the uptime elapsed since the
 * first draw, wrapped by the duration, then scales the Movie's natural size onto the bounds. Each
 * draw calls invalidateSelf, so the drawable keeps asking for frames while it is shown. Alpha and
 * the colour filter go through the one Paint that draws every frame.
 */
package com.facebook.widget.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.Movie;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

/**
 * Plays a GIF in a loop, each frame scaled to the drawable's bounds. The frame shown follows the
 * clock, so the animation keeps time however often it is drawn.
 */
public class CloseableGifDrawable extends Drawable {
  // A GIF that gives no duration shows its frames a second apart.
  private static final int DEFAULT_DURATION_MS = 1000;

  private final Movie mGif;
  private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
  private long mStartTimeMs = -1;

  private CloseableGifDrawable(Movie gif) {
    mGif = gif;
  }

  public static CloseableGifDrawable create(Movie gif) {
    return new CloseableGifDrawable(Preconditions.checkNotNull(gif));
  }

  @Override
  public void draw(Canvas canvas) {
    long now = SystemClock.uptimeMillis();
    // -1 means never drawn; the first draw fixes the start time, so playback begins at frame zero
    // when the drawable first shows.
    if (mStartTimeMs < 0) {
      mStartTimeMs = now;
    }
    int duration = mGif.duration() > 0 ? mGif.duration() : DEFAULT_DURATION_MS;
    // Example: with a duration of 800 and 1900 ms elapsed, the time set is 300.
    mGif.setTime((int) ((now - mStartTimeMs) % duration));

    Rect bounds = getBounds();
    // Clamped to 1 so that a Movie reporting a zero size still gives a finite scale below.
    int width = Math.max(mGif.width(), 1);
    int height = Math.max(mGif.height(), 1);
    // Saved and restored so the translate and scale don't carry over to later drawing on the same
    // canvas.
    int saveCount = canvas.save();
    canvas.translate(bounds.left, bounds.top);
    canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
    mGif.draw(canvas, 0, 0, mPaint);
    canvas.restoreToCount(saveCount);
    invalidateSelf();
  }

  @Override
  public int getIntrinsicWidth() {
    return mGif.width();
  }

  @Override
  public int getIntrinsicHeight() {
    return mGif.height();
  }

  @Override
  public void setAlpha(int alpha) {
    mPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    mPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
