/*
 * Extends ForwardingDrawable to draw the current drawable through a fixed matrix, clipped to its
 * own bounds.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Draws its current drawable transformed by a matrix.
 */
public class MatrixDrawable extends ForwardingDrawable {
  private final Matrix mMatrix;

  public MatrixDrawable(Drawable drawable, Matrix matrix) {
    super(drawable);
    // The matrix object is stored as given, so later changes to it show up on the next draw.
    mMatrix = matrix;
  }

  @Override
  public void draw(Canvas canvas) {
    // Canvas state is saved and restored so the clip and the matrix apply only to this drawing.
    int saveCount = canvas.save();
    canvas.clipRect(getBounds());
    canvas.concat(mMatrix);
    super.draw(canvas);
    canvas.restoreToCount(saveCount);
  }
}
