/*
 * Forwards each scroll change of a horizontal scroll view to one optional listener, after the
 * framework has handled it.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that tells a listener each time it scrolls.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
  /**
   * Null until set; setting another replaces it.
   */
  private CustomHorizontalScrollView$OnScrollListener onScrollListener;

  public CustomHorizontalScrollView(Context context) {
    super(context);
  }

  public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void setOnScrollListener(CustomHorizontalScrollView$OnScrollListener listener) {
    this.onScrollListener = listener;
  }

  @Override
  protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    super.onScrollChanged(left, top, oldLeft, oldTop);
    if (onScrollListener != null) {
      // Reorders the framework's (new, new, old, old) arguments into old/new pairs: a scroll from
      // x 100 to 140 at y 0 arrives as (100, 140, 0, 0).
      onScrollListener.onScrollChanged(oldLeft, left, oldTop, top);
    }
  }
}
