/*
 * Margin layout params with no fields of their own. ImageBlockLayout creates them in its
 * generateLayoutParams overrides and rejects any other type in checkLayoutParams, so its measuring
 * can cast every child's params.
 */
package com.facebook.fbui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params of a child of an ImageBlockLayout: its size and margins.
 */
public class ImageBlockLayout$LayoutParams extends ViewGroup.MarginLayoutParams {

  public ImageBlockLayout$LayoutParams(int width, int height) {
    super(width, height);
  }

  public ImageBlockLayout$LayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ImageBlockLayout$LayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }
}
