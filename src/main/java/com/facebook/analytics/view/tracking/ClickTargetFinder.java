/*
 * Depth-first search of a view tree for the tap target, testing each view's on-screen rectangle
 * against the point.
 */
package com.facebook.analytics.view.tracking;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Finds the view that a tap at a point lands on: the innermost visible, clickable view under it.
 */
public class ClickTargetFinder {
  @Inject
  public ClickTargetFinder() {
  }

  public static ClickTargetFinder getInstance() {
    return new ClickTargetFinder();
  }

  /** x and y are screen coordinates; null when no clickable view is under them. */
  @Nullable
  public final View findClickTarget(View root, int x, int y) {
    // A view that is not VISIBLE, or that does not cover the point, cuts off its whole subtree.
    if (root.getVisibility() != View.VISIBLE || !contains(root, x, y)) {
      return null;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      // Children are tried from last to first, so where siblings overlap the one later in index
      // order wins; a clickable child beats a clickable parent, e.g. a button inside a clickable
      // row.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View target = findClickTarget(group.getChildAt(i), x, y);
        if (target != null) {
          return target;
        }
      }
    }
    return root.isClickable() ? root : null;
  }

  private static boolean contains(View view, int x, int y) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Rect.contains excludes the right and bottom edges: for a view at x 100 with width 50, x 150
    // is outside.
    Rect bounds = new Rect(location[0], location[1],
        location[0] + view.getWidth(), location[1] + view.getHeight());
    return bounds.contains(x, y);
  }
}
