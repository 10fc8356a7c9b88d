/*
 * setHeight writes the height only when it differs, so an unchanged height triggers no new layout
 * pass; the view must already have layout params.
 */
package com.facebook.common.ui.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Changes one dimension of a view's layout params and lays the view out again.
 */
public final class LayoutParamsUtil {
  private LayoutParamsUtil() {
  }

  public static void setHeight(View view, int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params.height != height) {
      params.height = height;
      view.setLayoutParams(params);
    }
  }
}
