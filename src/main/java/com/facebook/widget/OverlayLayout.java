/*
 * Lays children out as a FrameLayout does, then moves each visible child whose params turn
 * anchoring on so that a chosen point of it sits on a chosen point of an anchor view found by id
 * anywhere under this layout. The anchor's bounds are mapped into this layout's space, each axis
 * point is picked by pointOnAxis, and margins shift the result.
 */
package com.facebook.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children can float over the content, placed next to another view of the
 * layout (the anchor) instead of by gravity: a child whose OverlayLayout$LayoutParams have
 * useAnchor set puts the point of itself that anchorPosition names on the point of the anchor
 * that it names (see OverlayLayout$LayoutParams for the bits), then moves by its margins. A child
 * whose anchor is missing or gone is laid out as in a FrameLayout.
 */
public class OverlayLayout extends FrameLayout {
  /**
   * Reused for every anchored child, so layout allocates no Rect per child.
   */
  private final Rect anchorRect = new Rect();

  public OverlayLayout(Context context) {
    super(context);
  }

  public OverlayLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OverlayLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // The FrameLayout pass runs first so anchors already have their final bounds; anchored
    // children are then laid out a second time.
    super.onLayout(changed, left, top, right, bottom);
    for (int i = 0, count = getChildCount(); i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != View.GONE
          && child.getLayoutParams() instanceof OverlayLayout$LayoutParams) {
        layoutAnchoredChild(child, (OverlayLayout$LayoutParams) child.getLayoutParams());
      }
    }
  }

  private void layoutAnchoredChild(View child, OverlayLayout$LayoutParams params) {
    if (!params.useAnchor) {
      return;
    }
    // findViewById searches the whole subtree, so the anchor can sit deeper than the child's
    // siblings.
    View anchor = findViewById(params.anchorViewId);
    if (anchor == null || anchor == child || anchor.getVisibility() == View.GONE) {
      return;
    }
    // The anchor's bounds in this layout's coordinates.
    anchor.getDrawingRect(anchorRect);
    // getDrawingRect gives bounds in the anchor's own scrolled coordinates; the offset call adds
    // each ancestor's position and scroll up to this layout.
    offsetDescendantRectToMyCoords(anchor, anchorRect);

    int position = params.anchorPosition;
    int anchorX = pointOnAxis(anchorRect.left, anchorRect.right,
        position & OverlayLayout$LayoutParams.ANCHOR_LEFT,
        position & OverlayLayout$LayoutParams.ANCHOR_CENTER_HORIZONTAL,
        position & OverlayLayout$LayoutParams.ANCHOR_RIGHT);
    int anchorY = pointOnAxis(anchorRect.top, anchorRect.bottom,
        position & OverlayLayout$LayoutParams.ANCHOR_TOP,
        position & OverlayLayout$LayoutParams.ANCHOR_CENTER_VERTICAL,
        position & OverlayLayout$LayoutParams.ANCHOR_BOTTOM);

    int width = child.getMeasuredWidth();
    int height = child.getMeasuredHeight();
    // Offset of the child's own point from its top-left corner.
    int childX = pointOnAxis(0, width,
        position & OverlayLayout$LayoutParams.CHILD_LEFT,
        position & OverlayLayout$LayoutParams.CHILD_CENTER_HORIZONTAL,
        position & OverlayLayout$LayoutParams.CHILD_RIGHT);
    int childY = pointOnAxis(0, height,
        position & OverlayLayout$LayoutParams.CHILD_TOP,
        position & OverlayLayout$LayoutParams.CHILD_CENTER_VERTICAL,
        position & OverlayLayout$LayoutParams.CHILD_BOTTOM);

    // Example: anchor (100, 50)-(200, 90) and a 60x30 child with position 4620 give anchor point
    // (200, 90) and child point (30, 0), so the child spans (170, 90)-(230, 120); a leftMargin of
    // 8 moves it right to 178.
    int childLeft = anchorX - childX + params.leftMargin - params.rightMargin;
    int childTop = anchorY - childY + params.topMargin - params.bottomMargin;
    child.layout(childLeft, childTop, childLeft + width, childTop + height);
  }

  /** The start, centre or end of [start, end], by which flag is set; the start when none is. */
  private static int pointOnAxis(int start, int end, int startFlag, int centerFlag, int endFlag) {
    if (endFlag != 0) {
      return end;
    }
    if (centerFlag != 0) {
      // Integer division rounds down for these sizes, e.g. 0 to 101 gives 50.
      return (start + end) / 2;
    }
    return start;
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    // Rejecting other params makes addView convert them through generateLayoutParams, so every
    // added child carries the overlay type.
    return params instanceof OverlayLayout$LayoutParams;
  }

  @Override
  protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
    // Children added without params fill the layout.
    return new OverlayLayout$LayoutParams(
        OverlayLayout$LayoutParams.MATCH_PARENT, OverlayLayout$LayoutParams.MATCH_PARENT);
  }

  @Override
  public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    // Params inflated from XML start with anchoring off.
    return new OverlayLayout$LayoutParams(getContext(), attrs);
  }

  @Override
  protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new OverlayLayout$LayoutParams(params);
  }
}
