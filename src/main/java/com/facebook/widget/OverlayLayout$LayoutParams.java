package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of an OverlayLayout child. With useAnchor set, the child is placed against the
 * view whose id is anchorViewId; anchorPosition ORs one point on the anchor (low byte) with one
 * point on the child (second byte), and the layout puts the child's point on the anchor's point.
 * For example ANCHOR_RIGHT | ANCHOR_BOTTOM | CHILD_CENTER_HORIZONTAL | CHILD_TOP (4620) hangs the
 * child's top middle from the anchor's bottom right corner. An axis with no flag uses the start
 * (left or top) edge.
 */
public class OverlayLayout$LayoutParams extends FrameLayout.LayoutParams {
  public static final int ANCHOR_LEFT = 0x1;
  public static final int ANCHOR_CENTER_HORIZONTAL = 0x2;
  public static final int ANCHOR_RIGHT = 0x4;
  public static final int ANCHOR_BOTTOM = 0x8;
  public static final int ANCHOR_TOP = 0x10;
  public static final int ANCHOR_CENTER_VERTICAL = 0x20;

  public static final int CHILD_LEFT = ANCHOR_LEFT << 8;
  public static final int CHILD_CENTER_HORIZONTAL = ANCHOR_CENTER_HORIZONTAL << 8;
  public static final int CHILD_RIGHT = ANCHOR_RIGHT << 8;
  public static final int CHILD_BOTTOM = ANCHOR_BOTTOM << 8;
  public static final int CHILD_TOP = ANCHOR_TOP << 8;
  public static final int CHILD_CENTER_VERTICAL = ANCHOR_CENTER_VERTICAL << 8;

  public int anchorViewId = 0;
  public boolean useAnchor = false;
  public int anchorPosition = 0;

  public OverlayLayout$LayoutParams(int width, int height) {
    super(width, height);
  }

  public OverlayLayout$LayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OverlayLayout$LayoutParams(ViewGroup.LayoutParams source) {
    super(source);
    if (source instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
      setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
    }
    if (source instanceof FrameLayout.LayoutParams) {
      this.gravity = ((FrameLayout.LayoutParams) source).gravity;
    }
    if (source instanceof OverlayLayout$LayoutParams) {
      OverlayLayout$LayoutParams overlaySource = (OverlayLayout$LayoutParams) source;
      this.anchorViewId = overlaySource.anchorViewId;
      this.useAnchor = overlaySource.useAnchor;
      this.anchorPosition = overlaySource.anchorPosition;
    }
  }
}
