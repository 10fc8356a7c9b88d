/*
 * Derives square cells from the available width alone. The grid's height follows from the row
 * count and the margins. setGrid and the margin setters store values and request a layout.
 * onMeasure measures each child exactly to its span. onLayout places each child at the corner of
 * its first cell using its measured size, so it relies on onMeasure having run. Children that are
 * GONE or carry other params are skipped in both passes.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out on a grid of square cells, rows by columns, each child over the cells its
 * layout params span; margins go around the grid (outside) and between cells (inside).
 */
public class SquareGridLayout extends ViewGroup {
  /**
   * rows and columns stay at least 1, through these defaults and the clamping in setGrid, so
   * getCellSize never divides by zero.
   */
  private int rows = 1;
  private int columns = 1;
  private int outsideMargin;
  private int insideColumnMargin;
  private int insideRowMargin;

  public SquareGridLayout(Context context) {
    super(context);
  }

  public SquareGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The grid's size; variableTile tells that the tiles span several cells, which the params say. */
  public final void setGrid(int rows, int columns, boolean variableTile) {
    // Values below 1 become 1.
    this.rows = Math.max(1, rows);
    this.columns = Math.max(1, columns);
    requestLayout();
  }

  public final void setOutsideMargin(int outsideMargin) {
    this.outsideMargin = outsideMargin;
    requestLayout();
  }

  public final void setInsideMargins(int insideColumnMargin, int insideRowMargin) {
    this.insideColumnMargin = insideColumnMargin;
    this.insideRowMargin = insideRowMargin;
    requestLayout();
  }

  private int getCellSize(int width) {
    // The width left after both outside margins and the gaps between columns, split evenly and
    // rounded down. For example, width 1000, margin 20, 3 columns and gap 10 give (1000 - 40 - 20)
    // / 3 = 313. A negative result is clamped to 0.
    return Math.max(0, (width - 2 * outsideMargin - (columns - 1) * insideColumnMargin) / columns);
  }

  /** The width in pixels of a tile spanning the given number of columns in a grid this wide. */
  public final int getSpanWidth(int width, int columnSpan) {
    // A span covers its cells plus the gaps inside it. With cell 313 and gap 10, a 2-column span
    // is 2 * 313 + 10 = 636.
    return columnSpan * getCellSize(width) + (columnSpan - 1) * insideColumnMargin;
  }

  /** The height in pixels of a tile spanning the given number of rows in a grid this wide. */
  public final int getSpanHeight(int width, int rowSpan) {
    // Cells are square, so rows reuse the width-based cell size but add the row gap. The parameter
    // is the grid's width, not its height.
    return rowSpan * getCellSize(width) + (rowSpan - 1) * insideRowMargin;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only the width's size is used. Its mode and the whole height spec are ignored, so the grid
    // takes the given width and computes its own height.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE && child.getLayoutParams() instanceof LayoutParams) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        child.measure(MeasureSpec.makeMeasureSpec(getSpanWidth(width, params.columnSpan), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(getSpanHeight(width, params.rowSpan), MeasureSpec.EXACTLY));
      }
    }
    // The height covers every row plus the top and bottom margins. For example, 2 rows with cell
    // 313, row gap 10 and margin 20 give 40 + 636 = 676.
    setMeasuredDimension(width, 2 * outsideMargin + getSpanHeight(width, rows));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Recomputed from the final width rather than kept from onMeasure.
    int cellSize = getCellSize(right - left);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE && child.getLayoutParams() instanceof LayoutParams) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        // A child's corner is the offset of its first cell. Column 2 with cell 313 and gap 10 sits
        // at 20 + 2 * 323 = 666.
        int childLeft = outsideMargin + params.column * (cellSize + insideColumnMargin);
        int childTop = outsideMargin + params.row * (cellSize + insideRowMargin);
        // The sizes come from onMeasure, so each child fills exactly the cells it spans.
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
      }
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    // Params of any other type fail this check, and children carrying them are skipped in measure
    // and layout.
    return params instanceof LayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    // A child added without params takes the single top-left cell.
    return new LayoutParams(0, 0, 1, 1);
  }

  /** Where a child sits: its first cell and how many rows and columns it spans. */
  public static class LayoutParams extends ViewGroup.LayoutParams {
    public final int row;
    public final int column;
    public final int rowSpan;
    public final int columnSpan;

    public LayoutParams(int row, int column, int rowSpan, int columnSpan) {
      // The base width and height are not read by this layout; sizes come from the spans.
      super(WRAP_CONTENT, WRAP_CONTENT);
      this.row = row;
      this.column = column;
      this.rowSpan = rowSpan;
      this.columnSpan = columnSpan;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof LayoutParams)) {
        return false;
      }
      LayoutParams that = (LayoutParams) other;
      // equals and hashCode use the same four fields, so params that are equal also hash alike.
      return row == that.row && column == that.column && rowSpan == that.rowSpan && columnSpan == that.columnSpan;
    }

    @Override
    public int hashCode() {
      return ((row * 31 + column) * 31 + rowSpan) * 31 + columnSpan;
    }
  }
}
