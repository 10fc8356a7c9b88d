// Stand-in for support-v7's GridLayout (outside library, no registry serves it): a ViewGroup that
// places its children in cells one after another, filling a row of columnCount cells before the
// next (or, with vertical orientation, a column of rowCount cells). Each column is as wide as its
// widest child and each row as tall as its tallest. It reads columnCount, rowCount and orientation
// from the layout. The grid's lines are worked out by GridLayout$Axis.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends ViewGroup {
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  private static final int UNDEFINED = Integer.MIN_VALUE;

  private final GridLayout$Axis columns = new GridLayout$Axis();
  private final GridLayout$Axis rows = new GridLayout$Axis();
  private int orientation = HORIZONTAL;
  private int columnCount = UNDEFINED;
  private int rowCount = UNDEFINED;
  // Per child, from the last measure: its cell, or -1 when it is gone.
  private int[] childColumns = new int[0];
  private int[] childRows = new int[0];

  public GridLayout(Context context) {
    this(context, null);
  }

  public GridLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GridLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (attrs != null) {
      // Only columnCount, rowCount and orientation are read, unlike support-v7's GridLayout, which
      // also reads attributes such as useDefaultMargins and alignmentMode.
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        String name = attrs.getAttributeName(i);
        if ("columnCount".equals(name)) {
          columnCount = attrs.getAttributeIntValue(i, UNDEFINED);
        } else if ("rowCount".equals(name)) {
          rowCount = attrs.getAttributeIntValue(i, UNDEFINED);
        } else if ("orientation".equals(name)) {
          orientation = attrs.getAttributeIntValue(i, HORIZONTAL);
        }
      }
    }
  }

  /** The largest value, or -1 for none. */
  static int max(int[] values) {
    int max = -1;
    for (int value : values) {
      max = Math.max(max, value);
    }
    return max;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int childCount = getChildCount();
    childColumns = new int[childCount];
    childRows = new int[childCount];
    int shown = 0;
    for (int i = 0; i < childCount; i++) {
      if (getChildAt(i).getVisibility() == GONE) {
        childColumns[i] = -1;
        childRows[i] = -1;
        continue;
      }
      if (orientation == HORIZONTAL) {
        childColumns[i] = columnCount > 0 ? shown % columnCount : shown;
        childRows[i] = columnCount > 0 ? shown / columnCount : 0;
      } else {
        childRows[i] = rowCount > 0 ? shown % rowCount : shown;
        childColumns[i] = rowCount > 0 ? shown / rowCount : 0;
      }
      shown++;
    }
    int[] columnCells = new int[shown];
    int[] rowCells = new int[shown];
    int[] widths = new int[shown];
    int[] heights = new int[shown];
    int paddingWidth = getPaddingLeft() + getPaddingRight();
    int paddingHeight = getPaddingTop() + getPaddingBottom();
    for (int i = 0, j = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (childColumns[i] < 0) {
        continue;
      }
      MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
      int horizontalMargins = params.leftMargin + params.rightMargin;
      int verticalMargins = params.topMargin + params.bottomMargin;
      child.measure(
          getChildMeasureSpec(widthMeasureSpec, paddingWidth + horizontalMargins, params.width),
          getChildMeasureSpec(heightMeasureSpec, paddingHeight + verticalMargins, params.height));
      columnCells[j] = childColumns[i];
      rowCells[j] = childRows[i];
      widths[j] = child.getMeasuredWidth() + horizontalMargins;
      heights[j] = child.getMeasuredHeight() + verticalMargins;
      j++;
    }
    columns.computeLocations(max(columnCells) + 1, columnCells, widths);
    rows.computeLocations(max(rowCells) + 1, rowCells, heights);
    setMeasuredDimension(
        resolveSize(Math.max(columns.locations[columns.getCount()] + paddingWidth,
            getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(rows.locations[rows.getCount()] + paddingHeight,
            getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount() && i < childColumns.length; i++) {
      View child = getChildAt(i);
      if (childColumns[i] < 0 || child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
      int left = getPaddingLeft() + columns.locations[childColumns[i]] + params.leftMargin;
      int top = getPaddingTop() + rows.locations[childRows[i]] + params.topMargin;
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
  }

  /**
   * Children get plain MarginLayoutParams, so layout_row, layout_column and layout_gravity are not
   * read, unlike support-v7's GridLayout, whose GridLayout.LayoutParams carries them.
   */
  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams params) {
    return params instanceof MarginLayoutParams
        ? new MarginLayoutParams((MarginLayoutParams) params)
        : new MarginLayoutParams(params);
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams params) {
    return params instanceof MarginLayoutParams;
  }
}
