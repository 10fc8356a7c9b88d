/*
 * DragSortGridView calls attach, then applyScale, moveTo during the drag and settle at the end,
 * and has draw run on each of its draws while isActive is true.
 */
package com.facebook.widget.dragsortgridview;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws the item being dragged above the grid, follows the finger, and settles it into its cell.
 */
interface HoverRenderer {
  /**
   * False after an attach that could not lift the item; the grid then discards the renderer.
   */
  boolean isActive();

  /** Lifts the item view: the hover starts at its bounds. */
  void attach(View itemView);

  void draw(Canvas canvas);

  void clear();

  Rect getOriginalBounds();

  Rect getHoverBounds();

  /** Moves the hover onto the item view's cell; the container hears onHoverSettled when done. */
  void settle(View itemView);

  /** Moves the hover by (x, y) from where it was lifted. */
  void moveTo(int x, int y);

  /** Scales the hover around its centre; returns how far its corner moved. */
  Point applyScale(double scale);
}
