/*
 * Lets LinearLayout measure, place and draw the children, then paints one divider drawable over
 * them in dispatchDraw at the leading edge of every shown child after the first. Hidden children
 * therefore neither get a divider nor leave an extra one behind. Each setter only stores its value
 * and invalidates, because dividers change drawing but never size.
 */
package com.facebook.fbui.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.CustomLinearLayout;

/**
 * A LinearLayout whose shown children stand as segments, with a divider drawn between each two
 * neighbours: across a horizontal layout a divider is a vertical bar of the divider thickness,
 * across a vertical one a horizontal bar; its length is the divider width when one is set (centred),
 * else the layout's full inner height or width.
 */
public class SegmentedLinearLayout extends CustomLinearLayout {
  private Drawable divider;
  /**
   * Default 1 pixel. The divider is centred on the child's edge, so with thickness 3 it spans from
   * the edge minus 1 to the edge plus 2.
   */
  private int dividerThickness = 1;
  private int dividerWidth;

  public SegmentedLinearLayout(Context context) {
    super(context);
    setWillNotDraw(false);
  }

  public SegmentedLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public final View findChildById(int id) {
    return findViewById(id);
  }

  public final void setDivider(Drawable divider) {
    this.divider = divider;
    invalidate();
  }

  public final void setDividerThickness(int thickness) {
    this.dividerThickness = thickness;
    invalidate();
  }

  /** The length of each divider; 0 or less draws them across the whole layout. */
  public final void setDividerWidths(int width) {
    this.dividerWidth = width;
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Drawn after the children, so the dividers lie on top of them.
    super.dispatchDraw(canvas);
    if (divider == null) {
      return;
    }
    boolean horizontal = getOrientation() == HORIZONTAL;
    View previous = null;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      if (previous != null) {
        // The position is the later child's left edge in a horizontal layout or its top edge in a
        // vertical one.
        drawDivider(canvas, horizontal, horizontal ? child.getLeft() : child.getTop());
      }
      previous = child;
    }
  }

  private void drawDivider(Canvas canvas, boolean horizontal, int position) {
    int start = horizontal ? getPaddingTop() : getPaddingLeft();
    int end = horizontal ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
    // Example: an inner height of 100 and a divider width of 40 put start at the padding plus 30
    // and end 40 after it. A width of 0, or one at least as long as the full span, keeps the full
    // span.
    if (dividerWidth > 0 && dividerWidth < end - start) {
      start += (end - start - dividerWidth) / 2;
      end = start + dividerWidth;
    }
    // Halving the thickness centres the bar on the edge; with an odd thickness the extra pixel
    // goes after the edge.
    int offset = position - dividerThickness / 2;
    if (horizontal) {
      divider.setBounds(offset, start, offset + dividerThickness, end);
    } else {
      divider.setBounds(start, offset, end, offset + dividerThickness);
    }
    divider.draw(canvas);
  }
}
