/*
 * Declares the callback CustomHorizontalScrollView makes on every scroll change.
 */
package com.facebook.widget;

/**
 * Hears a CustomHorizontalScrollView scroll: the old and new horizontal offsets, then the old and
 * new vertical ones.
 */
public interface CustomHorizontalScrollView$OnScrollListener {
  void onScrollChanged(int oldLeft, int left, int oldTop, int top);
}
