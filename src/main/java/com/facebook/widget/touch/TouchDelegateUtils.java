/*
 * Grows the touch area of a view by handing touches inside a rectangle of some ancestor over to
 * it. The rectangle is in the ancestor's coordinates, and the returned TouchDelegate must be set
 * on that ancestor.
 */
package com.facebook.widget.touch;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds touch delegates that let a small view take touches from a larger area of an ancestor.
 */
public class TouchDelegateUtils {
  private TouchDelegateUtils() {
  }

  /**
   * A delegate for the view's direct parent. A negative extent gives the view the parent's whole
   * area; otherwise the view's bounds grown by that many pixels on each side.
   */
  public static TouchDelegate createTouchDelegate(View view, int extentPx) {
    // The parent must exist and be a View, as the cast requires, and should be laid out, since its
    // size is read.
    View parent = (View) view.getParent();
    if (extentPx < 0) {
      return new TouchDelegate(new Rect(0, 0, parent.getWidth(), parent.getHeight()), view);
    }
    return createTouchDelegate(view, parent, extentPx);
  }

  /**
   * A delegate for the given ancestor: the view's bounds, in the ancestor's coordinates, grown by
   * extentPx pixels on each side.
   */
  public static TouchDelegate createTouchDelegate(View view, View ancestor, int extentPx) {
    Rect bounds = new Rect();
    view.getDrawingRect(bounds);
    // When the ancestor is the view itself or isn't a ViewGroup, the rectangle stays in the view's
    // own coordinates.
    if (ancestor instanceof ViewGroup && ancestor != view) {
      ((ViewGroup) ancestor).offsetDescendantRectToMyCoords(view, bounds);
    }
    // For example, bounds of 0,0,40,40 offset by 10,20 in the ancestor become 10,20,50,60. An
    // extent of 8 then gives 2,12,58,68.
    bounds.inset(-extentPx, -extentPx);
    return new TouchDelegate(bounds, view);
  }
}
