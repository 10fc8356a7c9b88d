/*
 * Static helpers for custom views: a lookup by id that fails on a missing view, placing a child
 * through margin params, and a background setter.
 */
package com.facebook.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers shared by the app's custom views.
 */
public final class CustomViewUtils {
  private CustomViewUtils() {
  }

  /** The view with the given id under root; a missing view is a layout mistake and fails here. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T getView(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new IllegalStateException("No view with id " + root.getResources().getResourceName(id)
          + " in " + root.getClass().getName());
    }
    // The cast is unchecked, so a view of the wrong type fails with ClassCastException where the
    // caller uses it.
    return (T) view;
  }

  /** Sizes and places a child at rect (in its parent's coordinates) through its margins. */
  public static void applyRect(ViewGroup.MarginLayoutParams params, Rect rect) {
    // Example: Rect(10, 20, 110, 70) sets a 100x50 size at left margin 10 and top margin 20; right
    // and bottom margins are left unchanged.
    params.width = rect.width();
    params.height = rect.height();
    params.leftMargin = rect.left;
    params.topMargin = rect.top;
  }

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }
}
