/*
 * Draws up to three bitmaps in a split layout within its bounds. setTileCount sets how many cells
 * there are and clears images past that count; setTileImage and clearTile fill or empty one cell;
 * each change invalidates. draw works out each used cell with setCell and a centre-crop source
 * rectangle, storing both in the shared source and cell fields. It then scales the crop into the
 * cell with one Paint, which also carries the alpha and color filter. An empty slot leaves its
 * cell blank.
 */
package com.facebook.widget.tiles;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.R;

import javax.annotation.Nullable;

/**
 * Draws up to three images side by side in its bounds: one fills them, two take a half each, and
 * with three the first takes the left half and the others the two quarters on the right. Each
 * image is cropped to the centre of its cell.
 */
public class ThreadTileDrawable extends Drawable {
  /**
   * Slots 0..2; any other index makes setTileImage or clearTile throw
   * ArrayIndexOutOfBoundsException.
   */
  private final Bitmap[] tileImages = new Bitmap[3];
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
  /**
   * Reused for every tile in draw, so drawing allocates no rectangles.
   */
  private final Rect source = new Rect();
  private final Rect cell = new Rect();
  /**
   * Taken from threadTileSize, or -1 when that attribute is unset, which a Drawable reports as
   * having no intrinsic size.
   */
  private final int size;
  private int tileCount;
  private TileBadge tileBadge = TileBadge.NONE;

  public ThreadTileDrawable(Context context, @Nullable AttributeSet attributes, int defaultStyle) {
    TypedArray ta = context.obtainStyledAttributes(attributes,
        R.styleable.ThreadTileDrawable, defaultStyle, 0);
    size = ta.getDimensionPixelSize(R.styleable.ThreadTileDrawable_threadTileSize, -1);
    ta.recycle();
  }

  public final int getTileCount() {
    return tileCount;
  }

  /**
   * Tiles at or past the new count are cleared.
   */
  public final void setTileCount(int tileCount) {
    // Clamped to 0..3, so 5 gives 3 and -1 gives 0; setTileCount(1) clears slots 1 and 2.
    this.tileCount = Math.max(0, Math.min(tileCount, tileImages.length));
    for (int i = this.tileCount; i < tileImages.length; i++) {
      tileImages[i] = null;
    }
    invalidateSelf();
  }

  public final void setTileImage(int tileIndex, Bitmap bitmap) {
    // An image at or past tileCount is kept but not drawn until the count includes it.
    tileImages[tileIndex] = bitmap;
    invalidateSelf();
  }

  public final void clearTile(int tileIndex) {
    tileImages[tileIndex] = null;
    invalidateSelf();
  }

  public final void setTileBadge(TileBadge tileBadge) {
    this.tileBadge = tileBadge;
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    for (int i = 0; i < tileCount; i++) {
      Bitmap bitmap = tileImages[i];
      if (bitmap == null) {
        continue;
      }
      setCell(bounds, i);
      // Centre crop: the largest part of the image with the cell's aspect ratio.
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // Compares aspect ratios by cross-multiplying. For a 200x100 bitmap in a 50x100 cell, 20000
      // > 5000, so the image is too wide: cropWidth = 100*50/100 = 50, and the source is (75, 0,
      // 125, 100).
      if (width * cell.height() > height * cell.width()) {
        // max(1, ...) keeps a zero-height cell from causing a division by zero.
        int cropWidth = height * cell.width() / Math.max(1, cell.height());
        source.set((width - cropWidth) / 2, 0, (width + cropWidth) / 2, height);
      } else {
        int cropHeight = width * cell.height() / Math.max(1, cell.width());
        source.set(0, (height - cropHeight) / 2, width, (height + cropHeight) / 2);
      }
      canvas.drawBitmap(bitmap, source, cell, paint);
    }
  }

  private void setCell(Rect bounds, int tileIndex) {
    int midX = bounds.centerX();
    int midY = bounds.centerY();
    // In 0..100 square bounds, one tile fills them; two give (0,0,50,100) and (50,0,100,100);
    // three give the left half, then (50,0,100,50) and (50,50,100,100).
    if (tileCount == 1) {
      cell.set(bounds);
    } else if (tileIndex == 0) {
      cell.set(bounds.left, bounds.top, midX, bounds.bottom);
    } else if (tileCount == 2) {
      cell.set(midX, bounds.top, bounds.right, bounds.bottom);
    } else if (tileIndex == 1) {
      cell.set(midX, bounds.top, bounds.right, midY);
    } else {
      cell.set(midX, midY, bounds.right, bounds.bottom);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return size;
  }

  @Override
  public int getIntrinsicHeight() {
    return size;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Translucent because cells may stay empty and the bitmaps may carry alpha.
    return PixelFormat.TRANSLUCENT;
  }
}
