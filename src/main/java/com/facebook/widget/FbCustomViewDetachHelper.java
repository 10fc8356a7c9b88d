/*
 * Takes a view out of its ViewGroup parent so it can be added elsewhere; a parentless view, or one
 * whose parent is no ViewGroup, is left as is.
 */
package com.facebook.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Readies a recycled view for a new parent: a view still held by its old parent is taken out of
 * it first, since a view can have only one parent.
 */
public final class FbCustomViewDetachHelper {
  private FbCustomViewDetachHelper() {
  }

  public static void prepare(View view) {
    ViewParent parent = view.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(view);
    }
  }
}
